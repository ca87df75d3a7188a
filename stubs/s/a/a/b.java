package s.a.a;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import s.a.a.i.d;

/**
 * Stand-in for org.greenrobot.greendao.AbstractDaoMaster (renamed s.a.a.b): its database and DAO
 * configurations as the renamed types (h.a, j.a), and sessions made for an i.d type.
 */
public abstract class b extends AbstractDaoMaster {

    protected final s.a.a.h.a db;

    protected final Map<Class<? extends a<?, ?>>, s.a.a.j.a> daoConfigMap = new HashMap<>();

    public b(s.a.a.h.a db, int schemaVersion) {
        super(db, schemaVersion);
        this.db = db;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void registerDaoClass(Class<? extends AbstractDao<?, ?>> daoClass) {
        super.registerDaoClass(daoClass);
        daoConfigMap.put((Class<? extends a<?, ?>>) daoClass, new s.a.a.j.a(super.daoConfigMap.get(daoClass)));
    }

    public abstract c_2 newSession(d type);

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return newSession(d.valueOf(type.name()));
    }
}
