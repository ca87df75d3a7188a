/*
 * Manages the app's SQLite database "injust" through SQLiteOpenHelper, building a history table
 * and a navigationHistory table from schema strings assembled out of the column-name constants. A
 * fresh install runs onCreate, while an installed database with a different stored version runs
 * onUpgrade instead. The upgrade checks existing columns with hasColumn before altering history,
 * then creates navigationHistory only if absent, so it works from any earlier schema.
 */
package com.dramenix.ips.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String LOG = "DatabaseHelper";

    /**
     * Changing this number makes SQLiteOpenHelper call onUpgrade on existing databases, passing
     * the version stored on the device as oldVersion.
     */
    public static final int DATABASE_VERSION = 5;
    public static final String DATABASE_NAME = "injust";

    // Table Names
    public static final String TABLE_HISTORY = "history";
    public static final String TABLE_NAVIGATION_HISTORY = "navigationHistory";

    public static final String KEY_ID = "id";
    public static final String KEY_TEXT = "text";
    public static final String KEY_TIME_STAMP = "ts";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_TYPE = "type";
    public static final String KEY_SHOP_NAME = "shopName";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_FLOOR = "floor";
    public static final String KEY_SHOP_ID = "shopId";
    public static final String KEY_MALL_NAME = "mallName";
    public static final String KEY_MALL_ID = "mallId";

    // Table Create Statements
    public static final String CREATE_TABLE_HISTORY = "CREATE TABLE "
            + TABLE_HISTORY + "(" + KEY_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TEXT
            + " TEXT," + KEY_TIME_STAMP
            + " DATETIME , "  + KEY_CATEGORY
            + " TEXT , "  + KEY_TYPE + " TEXT )";

    /**
     * Coordinates, floor and both ids are declared TEXT, so values are stored and read back as
     * strings.
     */
    public static final String CREATE_TABLE_NAVIGATION_HISTORY = "CREATE TABLE "
            + TABLE_NAVIGATION_HISTORY + "(" + KEY_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SHOP_NAME
            + " TEXT," + KEY_TIME_STAMP + " DATETIME," + KEY_LATITUDE + " TEXT," + KEY_LONGITUDE + " TEXT," + KEY_FLOOR + " TEXT," + KEY_SHOP_ID + " TEXT , " + KEY_MALL_NAME + " TEXT ," + KEY_MALL_ID + " TEXT )";


    /**
     * The null factory argument makes SQLiteOpenHelper use its default cursor factory.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // creating required tables
        db.execSQL(CREATE_TABLE_HISTORY);
        // Both tables are created together here; onUpgrade creates navigationHistory only when it is missing.
        db.execSQL(CREATE_TABLE_NAVIGATION_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change adds category and type to history only when they are missing.
        // navigationHistory is created when it does not exist yet.
        if (oldVersion != newVersion) {
            // SQLite's ALTER TABLE ADD COLUMN fails on a column that already exists, so each
            // column is checked first and a database that already has it upgrades without error.
            if (!hasColumn(db, TABLE_HISTORY, KEY_CATEGORY)) {
                db.execSQL("ALTER TABLE "+ TABLE_HISTORY+" ADD COLUMN "+KEY_CATEGORY+" TEXT ;");
            }
            if (!hasColumn(db, TABLE_HISTORY, KEY_TYPE)) {
                db.execSQL("ALTER TABLE "+ TABLE_HISTORY+" ADD COLUMN "+KEY_TYPE+" TEXT ;");
            }
            // Only the leading keyword is rewritten; with IF NOT EXISTS the statement does nothing
            // when the table exists, for example on a database that onCreate built at version 5.
            db.execSQL(CREATE_TABLE_NAVIGATION_HISTORY.replaceFirst("CREATE TABLE ", "CREATE TABLE IF NOT EXISTS "));
        }
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            cursor.close();
        }
    }


}
