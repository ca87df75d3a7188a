package s.a.a;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * Stand-in for org.greenrobot.greendao.AbstractDaoSession (renamed s.a.a.c_2).
 */
public class c_2 extends AbstractDaoSession {

    public c_2(s.a.a.h.a db) {
        super(db);
    }
}
