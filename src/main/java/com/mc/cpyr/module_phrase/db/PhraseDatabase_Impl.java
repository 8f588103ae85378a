/*
 * Sets up Room's storage layer for the phrase module. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops and validates one table of seven column entries, four indices and
 * four views, then hands it to the builder's SQLite helper factory, which opens the database on
 * demand. The invalidation tracker links each of four views to the table it reads, so observers of
 * a view are notified when that table changes. The DAO is created lazily, once per database
 * instance, and shared by all callers. The open hook must store the live connection and start the
 * tracker before any user callback runs.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.cache.dao3.PageDaoImpl;
import app.cache.dao3.PhraseDataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.ViewInfo;
import androidx.room.util.TableInfo;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int VERSION_NUMBER = 0;
    /**
     * Volatile so that a DAO published inside the synchronized block in phraseDao is seen fully
     * constructed by threads that read it on the lock-free fast path.
     */
    public volatile PhraseDataSource _phraseDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the stored
        // version to choose between onCreate, migration or a plain open. The two strings passed
        // after the delegate are the identity hashes it checks against the database.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before any migration step runs, so the
                // steps can alter tables without those triggers firing.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                RoomDatabase database = PhraseDatabase_Impl.this;
                int versionNumber = PhraseDatabase_Impl.VERSION_NUMBER;
                // Stores the live connection first and starts invalidation tracking next, so any
                // user onOpen callback below can already run queries and register observers.
                PhraseDatabase_Impl.this.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = PhraseDatabase_Impl.this.mCallbacks;
                // A null list means no callbacks were registered, and the loop is skipped.
                // Otherwise each callback receives onOpen in list order, with the same connection.
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Five statements run back to back. RoomOpenHelper calls this when a destructive
                // fallback is allowed, before createAllTables rebuilds the schema.
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 234));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 69));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 253));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 217));
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 228));
                RoomDatabase database = PhraseDatabase_Impl.this;
                int versionNumber = PhraseDatabase_Impl.VERSION_NUMBER;
                // This pass only checks that each registered callback is non-null. requireNonNull
                // throws NullPointerException on a null entry, and no callback method is invoked.
                List<? extends RoomDatabase.Callback> callbacks = PhraseDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                RoomDatabase database = PhraseDatabase_Impl.this;
                int versionNumber = PhraseDatabase_Impl.VERSION_NUMBER;
                // Same pass as in dropAllTables: a null list is skipped, a null element throws,
                // and no callback's onCreate is invoked from here.
                List<? extends RoomDatabase.Callback> callbacks = PhraseDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Compares the expected table and views with what the opened database holds.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The capacity of 7 matches the seven column entries put below. Each Column gives
                // a name, an SQL type, a not-null flag, a primary-key position, a default value
                // and a creation source.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                // Primary-key position 1 marks this as the key column. The later entries pass 0,
                // meaning they are not part of the key.
                hashMap.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 40),
                        new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 103),
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 247), true, 1, null, 1));
                hashMap.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 199),
                        new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 58),
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 152), true, 0, null, 1));
                hashMap.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 87),
                        new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 178), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 247),
                        true, 0, null, 1));
                hashMap.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 74),
                        new TableInfo.Column(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 173),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 49), true, 0, null, 1));
                hashMap.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 248),
                        new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 193), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 68),
                        true, 0, null, 1));
                hashMap.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 4),
                        new TableInfo.Column(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 65),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 250), true, 0, null, 1));
                // The only entry with not-null set to false, so the stored table may hold NULL
                // here while the six earlier columns must reject it.
                hashMap.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 245),
                        new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 241),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 233), false, 0, null, 1));
                // No foreign keys are expected. An empty set is still passed so that the
                // comparison matches a stored table that declares none.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                // Four non-unique indices are expected. The third carries an empty column list, so
                // it only matches a stored index that TableInfo reads back with no columns.
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(4);
                hashSet2.add(new TableInfo.Index(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 200),
                        false, Arrays.asList(new String[]{oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 88)})));
                hashSet2.add(new TableInfo.Index(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 216),
                        false, Arrays.asList(new String[]{oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 98)})));
                hashSet2.add(new TableInfo.Index(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 132),
                        false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 128),
                        false, Arrays.asList(new String[]{oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 17)})));
                TableInfo expectedTable = new TableInfo(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 68), hashMap, hashSet, hashSet2);
                TableInfo existingTable = TableInfo.read(db, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 31));
                // On a mismatch the result is invalid, and its message joins a prefix, the
                // expected table, a separator and the found table. RoomOpenHelper then throws with
                // that text, so the open fails rather than running against a differing schema.
                if (!expectedTable.equals(existingTable)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 182));
                    sb.append(expectedTable);
                    sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 244));
                    sb.append(existingTable);
                    return new RoomOpenHelper.ValidationResult(false, sb.toString());
                }
                // Each view check compares a name and its defining SQL with what ViewInfo.read
                // finds in sqlite_master. The checks run in order and the first mismatch returns,
                // so later views are not examined.
                ViewInfo expectedView1 = new ViewInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 5),
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 196));
                ViewInfo existingView1 = ViewInfo.read(db, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 193));
                if (!expectedView1.equals(existingView1)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 237));
                    sb2.append(expectedView1);
                    sb2.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 215));
                    sb2.append(existingView1);
                    return new RoomOpenHelper.ValidationResult(false, sb2.toString());
                }
                ViewInfo expectedView2 = new ViewInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 219),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 232));
                ViewInfo existingView2 = ViewInfo.read(db, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 136));
                if (!expectedView2.equals(existingView2)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 248));
                    sb3.append(expectedView2);
                    sb3.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 49));
                    sb3.append(existingView2);
                    return new RoomOpenHelper.ValidationResult(false, sb3.toString());
                }
                ViewInfo expectedView3 = new ViewInfo(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 215),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 213));
                ViewInfo existingView3 = ViewInfo.read(db, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 106));
                if (!expectedView3.equals(existingView3)) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 190));
                    sb4.append(expectedView3);
                    sb4.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 51));
                    sb4.append(existingView3);
                    return new RoomOpenHelper.ValidationResult(false, sb4.toString());
                }
                ViewInfo expectedView4 = new ViewInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 13),
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 88));
                ViewInfo existingView4 = ViewInfo.read(db, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 70));
                if (!expectedView4.equals(existingView4)) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 10));
                    sb5.append(expectedView4);
                    sb5.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 137));
                    sb5.append(existingView4);
                    return new RoomOpenHelper.ValidationResult(false, sb5.toString());
                }
                // Reached only when the table and all four views match. A valid result carries no
                // message, so null is passed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Eleven statements run in the listed order on a fresh database. RoomOpenHelper
                // calls this from onCreate, and after dropAllTables when rebuilding. A statement
                // that refers to an object made by another must come after it, so new statements
                // go below the ones they depend on.
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 24));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 181));
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 32));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 76));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 27));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 215));
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 172));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 110));
                db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 82));
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 28));
                db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 6));
            }

            // No post-migration work is done; the database is left as the migrations produced it.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {}
        }, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 230),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 76));
        // Both values come from the builder configuration. The name may be null, which the SQLite
        // helper treats as an in-memory database.
        Context context = config.context;
        String name = config.name;
        // A missing context fails here with a clear message, before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper is passed as the open callback, and both trailing flags are false: no
        // no-backup directory and no data-loss recovery.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context,
                name, openHelper, false, false);
        // The builder's factory picks the SQLite implementation. The returned helper opens lazily
        // and drives the delegate hooks above on first access.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Room's body deletes from the tables, whose names are hidden here; nothing in the app calls it
        throw new UnsupportedOperationException();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The first map links tables to shadow tables and stays empty. The second maps each view
        // name to the set of tables it reads, so a write to one of those tables also invalidates
        // observers of that view.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(4);
        HashSet hashSet = new HashSet<>(1);
        hashSet.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 207));
        hashMap2.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 64), hashSet);
        HashSet hashSet2 = new HashSet<>(1);
        hashSet2.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 180));
        hashMap2.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 8), hashSet2);
        HashSet hashSet3 = new HashSet<>(1);
        hashSet3.add(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 110));
        hashMap2.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 137), hashSet3);
        HashSet hashSet4 = new HashSet<>(1);
        hashSet4.add(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 227));
        hashMap2.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 172), hashSet4);
        // The trailing string names the table the tracker watches directly. Observers of a view
        // are translated through hashMap2 to their table before registration.
        return new InvalidationTracker(this, hashMap, hashMap2,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 57));
    }

    @Override
    public PhraseDataSource phraseDao() {
        PhraseDataSource phraseDataSource;
        // Fast path: once the field is set, callers return it without taking the lock.
        if (this._phraseDao != null) {
            return this._phraseDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first test. Only
            // the first to enter creates the PageDaoImpl, so all callers share one instance per
            // database.
            if (this._phraseDao == null) {
                this._phraseDao = new PageDaoImpl(this);
            }
            phraseDataSource = this._phraseDao;
        }
        return phraseDataSource;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // PhraseDataSource is listed with an empty list, telling Room that the DAO needs no type
        // converters supplied through the builder.
        HashMap hashMap = new HashMap<>();
        hashMap.put(PhraseDataSource.class, Collections.emptyList());
        return hashMap;
    }
}
