/*
 * Runs RecordDao.findByCodes as an IN query on the Room database it is given and maps each row to
 * an ExtendedRecord. The SQL is rebuilt on every call with one placeholder per code, and the codes
 * are bound in list order. The cursor and the pooled statement are released in finally, whether
 * mapping succeeds or throws.
 */
package com.vellafen.api.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.cleaner.core.db.entity.ExtendedRecord;
import java.util.ArrayList;
import java.util.List;

/** RecordDao over the ExtendedRecord table (written in the shape Room generates). */
public final class RecordDao_Impl implements RecordDao {
    private final RoomDatabase __db;

    public RecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<ExtendedRecord> findByCodes(List<String> codes) {
        StringBuilder _sql = StringUtil.newStringBuilder();
        _sql.append("SELECT * FROM ExtendedRecord WHERE code IN (");
        // Adds one comma-separated "?" per code, so ["a","b"] gives ... WHERE code IN (?,?). An
        // empty list gives IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_sql, codes.size());
        _sql.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), codes.size());
        // Bind indexes start at 1. A null code is bound as NULL, which an IN comparison never
        // matches.
        int _argIndex = 1;
        for (String _item : codes) {
            if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int code = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int label = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int note = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int rank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            int size = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            List<ExtendedRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // rank and size are checked with isNull first because getInt would turn a stored
                // NULL into 0. The TEXT columns already come back as null when unset.
                _result.add(new ExtendedRecord(_cursor.getLong(id), _cursor.getString(code), _cursor.getString(title),
                        _cursor.getString(label), _cursor.getString(note),
                        _cursor.isNull(rank) ? null : _cursor.getInt(rank), _cursor.isNull(size) ? null : _cursor.getInt(size)));
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the statement to RoomSQLiteQuery's shared pool, so it must not be touched
            // after this.
            _statement.release();
        }
    }
}
