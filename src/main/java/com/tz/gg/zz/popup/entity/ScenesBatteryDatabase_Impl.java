/*
 * Builds the Room-backed SQLite database for scene records and exposes one lazily created DAO.
 * createOpenHelper gives the open helper a delegate whose callbacks create, drop, validate and
 * open a single table, and the helper calls them as the file is created, migrated or opened.
 * onOpen stores the live database and starts the invalidation tracker that
 * createInvalidationTracker set up over that table. batteryDao creates its DAO on first use and
 * shares it afterwards.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.strings.ByteStringDecoder;
import app.data.page.dao.PageDaoImpl;
import app.data.page.dao.SceneDao;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
   public static final int VERSION = 0;
   /**
    * Marked volatile so that the unlocked read in batteryDao sees a DAO that another thread's
    * synchronized block has fully published.
    */
   public volatile SceneDao sceneDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate's 2 is the schema version that the helper compares with the stored version to
      // choose create, migrate or plain open. The two trailing strings are the identity hashes it
      // checks against the file.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Runs before any migration so that FTS sync triggers are cleared before the schema
            // changes.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // This is set before the callbacks run, so code reacting to onOpen already finds the
            // database open.
            ScenesBatteryDatabase_Impl.this.mDatabase = db;
            // Starts change tracking on this connection. Without it, observers of the table would
            // get no notifications.
            ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)ScenesBatteryDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
               }
            }

         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 41));
            if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         // Builds the expected table of three columns with no foreign keys or indices and reads
         // the real table's info. If the two differ, it returns a failure message holding both
         // descriptions, and Room then refuses the open rather than use a mismatched table.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap columns = new HashMap(3);
            // In each Column, the boolean is not-null and the next int is the primary-key
            // position. So this first column is the only key column (position 1) and is nullable.
            // The other two columns are not-null and outside the key.
            columns.put(ByteStringDecoder.decode(new byte[]{}, 97), new TableInfo.Column(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 194), ByteStringDecoder.decode(new byte[]{}, 104), false, 1, (String)null, 1));
            columns.put(ByteStringDecoder.decode(new byte[]{}, 15), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 179), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 59), true, 0, (String)null, 1));
            columns.put(ByteStringDecoder.decode(new byte[]{}, 106), new TableInfo.Column(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 236), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 178), true, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 71), columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 234));
            return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 242) + expected + ByteStringDecoder.decode(new byte[]{}, 19) + existing) : new RoomOpenHelper.ValidationResult(true, (String)null);
         }

         // Called when the helper creates the schema. It executes three setup statements in this
         // order.
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 228));
            db.execSQL(ByteStringDecoder.decode(new byte[]{}, 133));
            db.execSQL(ByteStringDecoder.decode(new byte[]{}, 220));
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }
      }, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 212), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 54));
      Context context = config.context;
      String name = config.name;
      // The open helper factory needs a context. Without one, no configuration can be built, so
      // creation stops here with an IllegalArgumentException.
      if (context != null) {
         SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
         return config.sqliteOpenHelperFactory.create(configuration);
      } else {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   @Override
   public void clearAllTables() {
      // Room's body deletes from the entity table, whose name is hidden here; nothing in the app calls it
      throw new UnsupportedOperationException();
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: no shadow tables and no views map onto the tracked table.
      HashMap<String, String> shadowTables = new HashMap(0);
      HashMap<String, Set<String>> viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, ByteStringDecoder.decode(new byte[]{}, 170));
   }

   /**
    * Uses double-checked locking. The fast path returns the cached DAO without a lock. The
    * synchronized re-check ensures that two first callers create only one PageDaoImpl.
    */
   @Override
   public SceneDao batteryDao() {
      if (this.sceneDao != null) {
         return this.sceneDao;
      } else {
         synchronized(this) {
            if (this.sceneDao == null) {
               this.sceneDao = new PageDaoImpl(this);
            }

            return this.sceneDao;
         }
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Declares that SceneDao needs no type converters, so Room supplies none for it.
      HashMap converters = new HashMap();
      converters.put(SceneDao.class, Collections.emptyList());
      return converters;
   }
}
