package s.a.a;

import org.greenrobot.greendao.Property;

/**
 * Stand-in for org.greenrobot.greendao.Property (renamed s.a.a.f_2).
 */
public class f_2 extends Property {

    public f_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
