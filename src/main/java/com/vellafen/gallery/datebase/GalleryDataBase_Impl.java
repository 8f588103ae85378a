/*
 * Opens and checks the gallery SQLite database through Room and hands out its DAO.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks create, drop, validate and open the
 * schema, then lets the configured factory build the SQLite helper. onOpen stores the database and
 * starts invalidation tracking before registered callbacks run. getGalleryDao lazily creates one
 * CacheDaoImpl bound to this instance, and validation compares one expected five-column table
 * against the file.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.CacheDaoImpl;
import app.cache.dao.ItemDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room implementation of {@link GalleryDataBase}.
 */
public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int CALLBACK_MARKER;

  static {
    CALLBACK_MARKER = 0;
  }

  /**
   * Volatile so a DAO assigned inside the lock in getGalleryDao is seen fully built by threads
   * taking the unlocked fast path.
   */
  public volatile ItemDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the two strings passed after the delegate are Room's
    // identity hash and legacy hash, checked against the hash stored in the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Three statements run in this order when Room creates the schema.
        _db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 2));
        _db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 181));
        _db.execSQL(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 231));
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // run, so both work against the open database.
        GalleryDataBase_Impl.this.mDatabase = _db;
        GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            GalleryDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // One drop statement runs; afterwards each callback is only null-checked, so a null entry
        // throws NullPointerException and no callback method is called.
        _db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 35));
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // As in dropAllTables, callbacks are checked for null but not invoked.
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected table layout keyed by column name; TableInfo.Column takes name, type, not-null
        // flag, primary key position, default value and created-from flag.
        final HashMap<String, TableInfo.Column> _columnsCacheTable = new HashMap<String, TableInfo.Column>(5);
        // Only this first column is not null with primary key position 1; the other four are
        // nullable with position 0, meaning outside the key.
        _columnsCacheTable.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 245), new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 226), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 172), true, 1, null, 1));
        _columnsCacheTable.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 55), new TableInfo.Column(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 38), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 105), false, 0, null, 1));
        _columnsCacheTable.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 87), new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 19), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 172), false, 0, null, 1));
        _columnsCacheTable.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 25), new TableInfo.Column(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 78), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 69), false, 0, null, 1));
        _columnsCacheTable.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 127), new TableInfo.Column(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 136), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 5), false, 0, null, 1));
        // No foreign keys or indices are expected, so the stored table must have none for equals
        // to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 173), _columnsCacheTable, _foreignKeysTable, _indicesTable);
        // TableInfo.read describes the table as it exists in the file; equals then compares
        // columns, foreign keys and indices.
        final TableInfo _existingCacheTable = TableInfo.read(_db, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 47));
        if (!_infoTable.equals(_existingCacheTable)) {
          // On mismatch the result is invalid and its message joins the expected and found
          // descriptions, which Room reports when opening fails.
          return new RoomOpenHelper.ValidationResult(false, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 145) + _infoTable + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 34) + _existingCacheTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 151), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 202));
    // The helper gets the context, database name and Room callback; config.sqliteOpenHelperFactory
    // decides which implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Room's body deletes from the entity table, whose name is hidden here; nothing in the app calls it
    throw new UnsupportedOperationException();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches only the single table name passed
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 219));
  }

  @Override
  public ItemDao getGalleryDao() {
    // Fast path without locking once the DAO exists.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two threads racing past the first check still create just
        // one CacheDaoImpl.
        if(dao == null) {
          dao = new CacheDaoImpl(this);
        }
        return dao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ItemDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
