package app.feature.city.picker.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import support.db.core.DatabaseHandle;

/**
 * Opens the city database by name (in no file; written from CityDataSource's call). Its tables come with the database
 * file; their schema is in no file, so it creates none.
 */
public class DatabaseOpener extends SQLiteOpenHelper implements DatabaseHandle {
    public final DatabaseHandle database = this;

    public DatabaseOpener(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
