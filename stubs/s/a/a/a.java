package s.a.a;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import s.a.a.k.f_2;

/**
 * Stand-in for org.greenrobot.greendao.AbstractDao (renamed s.a.a.a): DAOs bind values to an
 * h.c_2 statement, are configured by a j.a and build k.f_2 queries.
 */
public abstract class a<T, K> extends AbstractDao<T, K> {

    public a(s.a.a.j.a config) {
        super(config(config));
    }

    public a(s.a.a.j.a config, c_2 daoSession) {
        super(config(config), daoSession);
    }

    private static DaoConfig config(s.a.a.j.a config) {
        config.daoConfig.setIdentityScope(config.j);
        return config.daoConfig;
    }

    protected abstract void bindValues(s.a.a.h.c_2 stmt, T entity);

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        bindValues(new s.a.a.h.c_2.a(stmt), entity);
    }

    @Override
    public f_2<T> queryBuilder() {
        return new f_2<>(this);
    }
}
