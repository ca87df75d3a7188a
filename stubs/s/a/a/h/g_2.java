/*
 * Passes its SQLiteDatabase straight to greenDAO's StandardDatabase and adds no behaviour of its
 * own.
 */
package s.a.a.h;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Stand-in for org.greenrobot.greendao.database.StandardDatabase (renamed s.a.a.h.g_2).
 */
public class g_2 extends StandardDatabase implements a {

    public g_2(SQLiteDatabase database) {
        super(database);
    }
}
