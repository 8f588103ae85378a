package support.db.core;

import android.database.sqlite.SQLiteDatabase;

/** An open database that a DataSession reads and writes (SQLiteOpenHelper's two getters). */
public interface DatabaseHandle {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
