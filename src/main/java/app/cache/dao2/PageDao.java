/*
 * Looks up one cached record by key with a Room query that binds the key as its only argument. The
 * cursor's four columns are found by name, and the first row, if there is one, is read into a
 * RecordData. Each column is kept null when its stored value is SQL NULL. The cursor and the
 * pooled query are released in a finally block, so both are freed whether the read succeeds or
 * throws.
 */
package app.cache.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.core.common.cache.entity.RecordData;
import app.strings.ByteStringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import support.text.StringDecoder;
import androidx.room.util.CursorUtil;

public final class PageDao implements RecordLookup {
    public final RoomDatabase database;

    public PageDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public RecordData findRecord(String key) {
        ByteStringDecoder.decode(new byte[]{}, 134);
        // The second argument, 1, is the number of bind arguments and matches the single key bound
        // below; the query object comes from Room's pool and must be released.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 21), 1);
        query.bindString(1, key);
        // Room throws IllegalStateException here if this blocking call runs inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // Passing false leaves the cursor as returned instead of copying it into memory, and no
        // cancellation signal is given.
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        RecordData record;
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, before
            // any row is read.
            int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 99));
            int intIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 83));
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 19));
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 32));
            // Only the first row is read; further rows are ignored, and an empty result returns
            // null.
            if (cursor.moveToFirst()) {
                Long longValue;
                // Checking isNull first keeps a SQL NULL as a null Long instead of turning it into
                // a number.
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
            // This runs even when a column lookup throws, so neither the cursor nor the pooled
            // query is left open.
            cursor.close();
            query.release();
        }

        return record;
    }
}
