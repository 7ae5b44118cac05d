/*
 * Keeps one age and gender pair in a private SQLite database and reads it back as a FluctUser.
 * Each public call opens the database through open(), does its work, and closes it before
 * returning, so no connection is shared between calls. A read that comes before any write finds an
 * empty table and yields null.
 */
package jp.co.dorlero.android.fluct.jar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.dorlero.android.fluct.jar.util.FluctUser;

public class FluctDbAccess {

    private static final String DB_NAME = "fluct.db";
    private static final String TABLE = "user_info";

    private static SQLiteDatabase open(final Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        // Runs on every open, so a read before the first write still finds the table and gets no
        // row instead of an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (age INTEGER, gender INTEGER)");
        return db;
    }

    public static void setUserInfo(final Context context, final int age, final int gender) {
        SQLiteDatabase db = open(context);
        ContentValues values = new ContentValues();
        values.put("age", age);
        values.put("gender", gender);
        // Clearing all rows first keeps the table at one row, so the read below always sees the
        // latest pair.
        db.delete(TABLE, null, null);
        db.insert(TABLE, null, values);
        db.close();
    }

    public static FluctUser getUserInfo(final Context context) {
        SQLiteDatabase db = open(context);
        Cursor cursor = db.query(TABLE, new String[] {"age", "gender"}, null, null, null, null, null);
        FluctUser user = null;
        // With no stored row, moveToFirst is false and the method returns null.
        if (cursor.moveToFirst()) {
            user = new FluctUser();
            user.mAge = cursor.getInt(0);
            user.mGender = cursor.getInt(1);
        }
        cursor.close();
        db.close();
        return user;
    }
}
