package s.a.a.h;

import org.greenrobot.greendao.database.Database;

/**
 * Stand-in for org.greenrobot.greendao.database.Database (renamed s.a.a.h.a).
 */
public interface a extends Database {

    /** execSQL(sql) */
    default void d(String sql) {
        execSQL(sql);
    }
}
