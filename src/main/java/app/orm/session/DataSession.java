package app.orm.session;

import android.content.ContentValues;
import android.database.Cursor;

import lib.store.core.types.Factory;
import lib.store.core.types.Registry;
import support.db.core.DatabaseHandle;

/**
 * The city database's session (in no file; written from the city picker's calls): a query with its arguments, an
 * update and an insert with a conflict rule, on the handle's database. Its mode, factory and registry are what
 * CityDataSource hands it; no call reads them.
 */
public class DataSession {
    public final DatabaseHandle handle;
    public final SessionConfig.Mode mode;
    public final Factory factory;
    public final Registry<Object, Object> registry;

    public DataSession(DatabaseHandle handle, SessionConfig.Mode mode, Factory factory, Registry<Object, Object> registry) {
        this.handle = handle;
        this.mode = mode;
        this.factory = factory;
        this.registry = registry;
    }

    public Cursor query(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        return handle.getReadableDatabase().rawQuery(sql, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        return handle.getWritableDatabase().updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return handle.getWritableDatabase().insertWithOnConflict(table, null, values, conflictAlgorithm);
    }
}
