package app.cache.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.core.common.cache.entity.RecordData;
import app.strings.ByteStringDecoder;
import lib.sqlite.SqlQuery;
import lib.sqlite.util.DbQueries;
import support.text.StringDecoder;
import vendor.data.sql.cursor.CursorColumns;

public final class PageDao implements RecordLookup {
    public final RoomDatabase database;

    public PageDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public RecordData findRecord(String key) {
        ByteStringDecoder.decode(new byte[]{}, 134);
        SqlQuery query = SqlQuery.acquire(StringDecoder.decode(new byte[]{}, 21), 1);
        query.bindString(1, key);
        this.database.oOOOoo0o();
        Cursor cursor = DbQueries.query(this.database, query, false, null);

        RecordData record;
        try {
            int longIndex = CursorColumns.indexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 99));
            int intIndex = CursorColumns.indexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 83));
            int firstTextIndex = CursorColumns.indexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 19));
            int secondTextIndex = CursorColumns.indexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 32));
            if (cursor.moveToFirst()) {
                Long longValue;
                if (cursor.isNull(longIndex)) {
                    longValue = null;
                } else {
                    longValue = cursor.getLong(longIndex);
                }

                Integer intValue;
                if (cursor.isNull(intIndex)) {
                    intValue = null;
                } else {
                    intValue = cursor.getInt(intIndex);
                }

                String firstText;
                if (cursor.isNull(firstTextIndex)) {
                    firstText = null;
                } else {
                    firstText = cursor.getString(firstTextIndex);
                }

                String secondText;
                if (cursor.isNull(secondTextIndex)) {
                    secondText = null;
                } else {
                    secondText = cursor.getString(secondTextIndex);
                }

                record = new RecordData(longValue, intValue, firstText, secondText);
            } else {
                record = null;
            }
        } finally {
            cursor.close();
            query.release();
        }

        return record;
    }
}
