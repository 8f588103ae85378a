/*
 * Stores and reads RecycledItem rows through a Room database, keeping the five columns record id,
 * file path, delete time, display name and days in recycle. Writes use the insertion adapter ob
 * and the shared delete statement rb; each runs inside an explicit transaction after Room's thread
 * checks. Reads turn each cursor row into a RecycledItem, checking each nullable column with
 * isNull first. getAll runs once on the calling thread. observeAll and observeByName return
 * LiveData backed by a Callable that reruns a query acquired once. All of these methods share the
 * orm field.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ByteStrings;
import app.data.recycled.RecycledItem;

import androidx.room.util.CursorUtil;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import strings.codec.StringCodec;

public final class CacheDaoImpl implements ItemDao {


    /**
     * Every method uses this database for its assertions, transactions and queries; the anonymous
     * callables reach it through CacheDaoImpl.this.
     */
    public final RoomDatabase orm;

    /**
     * Binds RecycledItem fields to placeholders 1 to 5 in column order, so the bind order must
     * match the statement text returned by createQuery.
     */
    public final EntityInsertionAdapter<RecycledItem> ob;

    /**
     * A reusable statement with one placeholder, which deleteById fills with the row id; callers
     * must pair each acquire with a release.
     */
    public final SharedSQLiteStatement rb;

    public CacheDaoImpl( RoomDatabase database){

        this.orm = database;

        this.ob = new EntityInsertionAdapter<RecycledItem>(database) {
            @Override
            public String createQuery() {
                // The statement text comes from StringCodec.decode; its placeholders must number
                // exactly the five that bind fills.
                return StringCodec.decode(new byte[]{}, 16);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecycledItem value) {
                // The record id is a primitive long and can never be null, so unlike the other
                // fields it has no bindNull branch.
                statement.bindLong(1, value.getRecordId());
                // The wrapper fields are compared with null first because bindString and bindLong
                // take non-null values; a null Long passed to bindLong would throw
                // NullPointerException on unboxing. For example, a null deleteTime leaves position
                // 3 as SQL NULL.
                if (value.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilePath());
                }

                if (value.getDeleteTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getDeleteTime());
                }

                if (value.getDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDisplayName());
                }

                if (value.getDaysInRecycle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getDaysInRecycle());
                }

            }
        };

        new AtomicBoolean(false);

        this.rb = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringCodec.decode(new byte[]{}, 85);
                // Returns the text that Room compiles once for rb and reuses on every acquire.
                return StringCodec.decode(new byte[]{}, 226);
            }
        };

    }

    @Override
    public long insert(RecycledItem item) {
        // Both checks run before beginTransaction, so a call from the main thread or from inside a
        // suspending transaction throws without opening a transaction.
        this.orm.assertNotSuspendingTransaction();
        this.orm.assertNotMainThread();
        this.orm.beginTransaction();

        long rowId;
        try {
            // Returns the SQLite row id of the new row.
            rowId = this.ob.insertAndReturnId(item);
            // The success mark must come before endTransaction for the insert to commit. If
            // insertAndReturnId throws, finally ends the transaction unmarked, so it rolls back
            // and the exception propagates.
            this.orm.setTransactionSuccessful();
        } finally {
            this.orm.endTransaction();
        }

        return rowId;
    }

    @Override
    public void deleteById(long id) {
        this.orm.assertNotSuspendingTransaction();
        // The statement is shared, so the release in finally returns it for reuse even when the
        // delete throws.
        SupportSQLiteStatement statement = this.rb.acquire();
        statement.bindLong(1, id);
        this.orm.assertNotMainThread();
        this.orm.beginTransaction();

        try {
            // The affected row count is ignored, so deleting an id that does not exist is not an
            // error; it changes zero rows.
            statement.executeUpdateDelete();
            this.orm.setTransactionSuccessful();
        } finally {
            this.orm.endTransaction();
            this.rb.release(statement);
        }

    }

    @Override
    public LiveData<List<RecycledItem>> observeAll() {
        StringCodec.decode(new byte[]{}, 48);
        // This query has no arguments. It lives as long as the LiveData because call may run many
        // times, and only finalize releases it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, 246), 0);
        // The false flag marks the query as not needing a transaction; Room calls call() to
        // compute each value it delivers.
        return this.orm.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                // Runs without copying the cursor and without a cancellation signal.
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.orm, query, false, null);

                List<RecycledItem> result;
                try {
                    // Each column index is looked up once, outside the loop. getColumnIndexOrThrow
                    // throws if a column is missing, so a schema mismatch fails before any row is
                    // read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 42));
                    int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 128));
                    int deleteTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 131));
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 100));
                    int daysColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 50));
                    // Presized to the row count, so adding rows never grows the list.
                    ArrayList<RecycledItem> items = new ArrayList<>(cursor.getCount());

                    // The cursor starts before the first row; an empty result gives an empty list,
                    // never null.
                    while(cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String filePath;
                        // Keeps SQL NULL as Java null instead of taking whatever getString or
                        // getLong returns for a NULL column.
                        if (cursor.isNull(filePathColumn)) {
                            filePath = null;
                        } else {
                            filePath = cursor.getString(filePathColumn);
                        }

                        Long deleteTime;
                        if (cursor.isNull(deleteTimeColumn)) {
                            deleteTime = null;
                        } else {
                            deleteTime = cursor.getLong(deleteTimeColumn);
                        }

                        String displayName;
                        if (cursor.isNull(displayNameColumn)) {
                            displayName = null;
                        } else {
                            displayName = cursor.getString(displayNameColumn);
                        }

                        Long days;
                        if (cursor.isNull(daysColumn)) {
                            days = null;
                        } else {
                            days = cursor.getLong(daysColumn);
                        }

                        // The constructor arguments follow the order id, filePath, deleteTime,
                        // displayName, days, the same order the adapter binds.
                        items.add(new RecycledItem(id, filePath, deleteTime, displayName, days));
                    }

                    result = items;
                } finally {
                    // The cursor is closed even when mapping throws, but the query stays open for
                    // later calls.
                    cursor.close();
                }

                return result;
            }
        });
    }

    @Override
    public List<RecycledItem> getAll() {
        ByteStrings.decode(new byte[]{}, 245);
        // This query is used once, so unlike the LiveData methods it is released in finally below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, 191), 0);
        // Only the suspending-transaction check runs here; the query executes on whatever thread
        // calls getAll.
        orm.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(orm, query, false, null);

        List<RecycledItem> result;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 53));
            int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 59));
            int deleteTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 177));
            int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 68));
            int daysColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 187));
            ArrayList<RecycledItem> items = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String filePath;
                if (cursor.isNull(filePathColumn)) {
                    filePath = null;
                } else {
                    filePath = cursor.getString(filePathColumn);
                }

                Long deleteTime;
                if (cursor.isNull(deleteTimeColumn)) {
                    deleteTime = null;
                } else {
                    deleteTime = cursor.getLong(deleteTimeColumn);
                }

                String displayName;
                if (cursor.isNull(displayNameColumn)) {
                    displayName = null;
                } else {
                    displayName = cursor.getString(displayNameColumn);
                }

                Long days;
                if (cursor.isNull(daysColumn)) {
                    days = null;
                } else {
                    days = cursor.getLong(daysColumn);
                }

                items.add(new RecycledItem(id, filePath, deleteTime, displayName, days));
            }

            result = items;
        } finally {
            cursor.close();
            // The query goes back to Room's pool after its single use, whether mapping succeeded
            // or threw.
            query.release();
        }

        return result;
    }

    @Override
    public LiveData<List<RecycledItem>> observeByName(String filter) {
        ByteStrings.decode(new byte[]{}, 212);
        // The query takes one argument.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, 123), 1);
        // The filter is bound once, when the query is created, so every recompute uses that same
        // value; a different filter needs a new observeByName call.
        query.bindString(1, filter);

        return this.orm.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                // The row mapping is the same as in observeAll; only the query and its bound
                // filter differ.
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.orm, query, false, null);

                List<RecycledItem> result;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 81));
                    int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 43));
                    int deleteTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 222));
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 53));
                    int daysColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 179));
                    ArrayList<RecycledItem> items = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String filePath;
                        if (cursor.isNull(filePathColumn)) {
                            filePath = null;
                        } else {
                            filePath = cursor.getString(filePathColumn);
                        }

                        Long deleteTime;
                        if (cursor.isNull(deleteTimeColumn)) {
                            deleteTime = null;
                        } else {
                            deleteTime = cursor.getLong(deleteTimeColumn);
                        }

                        String displayName;
                        if (cursor.isNull(displayNameColumn)) {
                            displayName = null;
                        } else {
                            displayName = cursor.getString(displayNameColumn);
                        }

                        Long days;
                        if (cursor.isNull(daysColumn)) {
                            days = null;
                        } else {
                            days = cursor.getLong(daysColumn);
                        }

                        items.add(new RecycledItem(id, filePath, deleteTime, displayName, days));
                    }

                    result = items;
                } finally {
                    // Closing the cursor after each recompute does not release the query; finalize
                    // does that.
                    cursor.close();
                }

                return result;
            }
        });
    }
}
