/*
 * Supplies JunkDatabase's open helper, invalidation tracker and DAOs at schema version 1. Room's
 * open helper calls the delegate to create the ExtendedRecord table in a new file and to drop it
 * on a destructive migration. onOpen hands the connection to RoomDatabase and starts invalidation
 * tracking. Each DAO is built on its first request and reused after that.
 */
package com.vellafen.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao2.PageDao;

/** The implementation Room looks up for JunkDatabase (written in the shape Room generates). */
public final class JunkDatabase_Impl extends JunkDatabase {
    private volatile RecordDao _recordDao;
    private volatile PageDao _pageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two "1" strings are the identity and legacy schema hashes that Room compares with
        // the stored ones. They and the version 1 in the delegate have to change together with any
        // change to the table.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column nullability has to match ExtendedRecord: only label is NOT NULL. rank and
                // size are nullable integers, and RecordDao_Impl reads them back as null when
                // unset.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`code` TEXT, `title` TEXT, `label` TEXT NOT NULL, `note` TEXT, `rank` INTEGER, `size` INTEGER)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ExtendedRecord`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Storing the connection before initializing the tracker lets RoomDatabase use it,
                // and the tracker then watches ExtendedRecord on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "1", "1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ExtendedRecord");
    }

    @Override
    public void clearAllTables() {
        // Empties the table without dropping it. Because the id column is AUTOINCREMENT, new rows
        // keep counting up from the old highest id.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ExtendedRecord`");
    }

    @Override
    public RecordDao recordRepository() {
        // Double-checked locking on the volatile field, so threads racing on the first call all
        // get the same RecordDao_Impl.
        if (_recordDao == null) {
            synchronized (this) {
                if (_recordDao == null) _recordDao = new RecordDao_Impl(this);
            }
        }
        return _recordDao;
    }

    @Override
    public PageDao appDao() {
        if (_pageDao == null) {
            synchronized (this) {
                if (_pageDao == null) _pageDao = new PageDao(this);
            }
        }
        return _pageDao;
    }
}
