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

import lib.data.sql.cursor.IntentSender;

import persistence.orm.AppListUpdater;
import persistence.orm.FragmentBinder;
import persistence.orm.PooledQuery;
import persistence.orm.util.DbQueries;
import persistence.sqlite.db.AddressComponent;
import strings.codec.StringCodec;

public final class CacheDaoImpl implements CacheDao {


    public final RoomDatabase orm;

    public final FragmentBinder<RecycledItem> ob;

    public final AppListUpdater rb;

    public CacheDaoImpl( RoomDatabase database){

        this.orm = database;

        this.ob = new FragmentBinder<RecycledItem>(database) {
            @Override
            public String createQuery() {
                return StringCodec.decode(new byte[]{}, 16);
            }

            @Override
            public void bind(AddressComponent statement, RecycledItem value) {
                statement.bindLong(1, value.id);
                if (value.filePath == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.filePath);
                }

                if (value.deleteTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.deleteTime);
                }

                if (value.displayName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.displayName);
                }

                if (value.daysInRecycleBin == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.daysInRecycleBin);
                }

            }
        };

        new AtomicBoolean(false);

        this.rb = new AppListUpdater(database) {
            @Override
            public String createQuery() {
                StringCodec.decode(new byte[]{}, 85);
                return StringCodec.decode(new byte[]{}, 226);
            }
        };

    }

    @Override
    public long insert(RecycledItem item) {
        this.orm.oOOOoo0o();
        this.orm.oooOOOo0();
        this.orm.oo00OO();

        long rowId;
        try {
            AddressComponent statement = this.ob.acquire();
            try {
                this.ob.bind(statement, item);
                rowId = statement.executeInsert();
            } catch (Throwable e) {
                this.ob.release(statement);
                throw e;
            }
            // Frees the shared statement when it is the cached one
            if (statement == this.ob.cachedStatement) {
                this.ob.locked.set(false);
            }
            this.orm.oOO0o0OO();
        } finally {
            this.orm.oOOOoooo();
        }

        return rowId;
    }

    @Override
    public void deleteById(long id) {
        this.orm.oOOOoo0o();
        AddressComponent statement = this.rb.acquire();
        statement.bindLong(1, id);
        this.orm.oooOOOo0();
        this.orm.oo00OO();

        try {
            statement.executeUpdateDelete();
            this.orm.oOO0o0OO();
        } finally {
            this.orm.oOOOoooo();
            // Frees the shared statement when it is the cached one
            if (statement == this.rb.cachedStatement) {
                this.rb.locked.set(false);
            }
        }

    }

    @Override
    public LiveData<List<RecycledItem>> observeAll() {
        StringCodec.decode(new byte[]{}, 48);
        final PooledQuery query = PooledQuery.acquire(ByteStrings.decode(new byte[]{}, 246), 0);
        return this.orm.ooooO0oO_3.oOOOoo0o(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                Cursor cursor = DbQueries.query(CacheDaoImpl.this.orm, query, false, null);

                List<RecycledItem> result;
                try {
                    int idColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 42));
                    int filePathColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 128));
                    int deleteTimeColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 131));
                    int displayNameColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 100));
                    int daysColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 50));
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
                }

                return result;
            }
        });
    }

    @Override
    public List<RecycledItem> getAll() {
        ByteStrings.decode(new byte[]{}, 245);
        PooledQuery query = PooledQuery.acquire(ByteStrings.decode(new byte[]{}, 191), 0);
        orm.oOOOoo0o();
        Cursor cursor = DbQueries.query(orm, query, false, null);

        List<RecycledItem> result;
        try {
            int idColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 53));
            int filePathColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 59));
            int deleteTimeColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 177));
            int displayNameColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 68));
            int daysColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 187));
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
            query.release();
        }

        return result;
    }

    @Override
    public LiveData<List<RecycledItem>> observeFiltered(String filter) {
        ByteStrings.decode(new byte[]{}, 212);
        final PooledQuery query = PooledQuery.acquire(StringCodec.decode(new byte[]{}, 123), 1);
        query.bindString(1, filter);

        return this.orm.ooooO0oO_3.oOOOoo0o(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                Cursor cursor = DbQueries.query(CacheDaoImpl.this.orm, query, false, null);

                List<RecycledItem> result;
                try {
                    int idColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 81));
                    int filePathColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 43));
                    int deleteTimeColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 222));
                    int displayNameColumn = IntentSender.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 53));
                    int daysColumn = IntentSender.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 179));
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
                }

                return result;
            }
        });
    }
}
