package s.a.a.h;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Stand-in for org.greenrobot.greendao.database.DatabaseOpenHelper (renamed s.a.a.h.b): its
 * databases are g_2 (an h.a), and subclasses override onCreate / onUpgrade taking an h.a.
 */
public abstract class b extends DatabaseOpenHelper {

    public b(Context context, String name, int version) {
        super(context, name, version);
    }

    public b(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    protected Database wrap(SQLiteDatabase sqLiteDatabase) {
        // greenDAO's own helper wraps each SQLiteDatabase in a StandardDatabase; this stub wraps
        // it in a g_2 instead.
        return new g_2(sqLiteDatabase);
    }

    @Override
    public a getWritableDb() {
        return (a) super.getWritableDb();
    }

    @Override
    public final void onCreate(Database db) {
        onCreate((a) db);
    }

    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        onUpgrade((a) db, oldVersion, newVersion);
    }

    public void onCreate(a db) {
    }

    public void onUpgrade(a db, int oldVersion, int newVersion) {
    }
}
