/*
 * Methods b and a call straight through to greenDAO's where and list, as QueryBuilder itself does.
 */
package s.a.a.k;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Stand-in for org.greenrobot.greendao.query.QueryBuilder (renamed s.a.a.k.f_2).
 */
public class f_2<T> extends QueryBuilder<T> {

    public f_2(AbstractDao<T, ?> dao) {
        super(dao);
    }

    /** where(condition, more) */
    public f_2<T> b(WhereCondition condition, WhereCondition... more) {
        where(condition, more);
        return this;
    }

    /** list() */
    public List<T> a() {
        return list();
    }
}
