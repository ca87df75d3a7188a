package s.a.a.k;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Stand-in for org.greenrobot.greendao.query.WhereCondition (renamed s.a.a.k.h_2).
 */
public interface h_2 extends WhereCondition {

    /**
     * Stand-in for WhereCondition.PropertyCondition (renamed h_2.b).
     */
    class b extends WhereCondition.PropertyCondition {

        public b(Property property, String op, Object value) {
            super(property, op, value);
        }
    }
}
