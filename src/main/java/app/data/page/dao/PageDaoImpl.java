/*
 * Stores and reads SceneStamp rows through Room: batch insert, batch delete matched on cachedId,
 * clear, and queries for all rows or rows since a timestamp. Writes go through
 * CoroutinesRoom.execute and wrap their statement in a database transaction. Reads bind their
 * arguments up front, run the query off the caller with a CancellationSignal, and map each cursor
 * row to a SceneStamp. The three statement holders built in the constructor all share the one
 * RoomDatabase passed in.
 */
package app.data.page.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;

/**
 * Each SceneDao method takes a Kotlin Continuation and returns whatever CoroutinesRoom.execute
 * returns, so Kotlin callers see these as suspending functions.
 */
public final class PageDaoImpl implements SceneDao {
  public final RoomDatabase database;

  /**
   * Binds three parameters per stamp: cachedId at 1, timestamp at 2 and version at 3. The order
   * must match the placeholders in the statement text from createQuery.
   */
  public final EntityInsertionAdapter<SceneStamp> insertAdapter;

  /**
   * Binds only cachedId, so a stamp is deleted by that one value alone; its timestamp and version
   * play no part in the match.
   */
  public final EntityDeletionOrUpdateAdapter<SceneStamp> deleteAdapter;

  /**
   * Holds one reusable compiled statement; every acquire must be paired with a release, as clear
   * does.
   */
  public final SharedSQLiteStatement clearStatement;

  public PageDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<SceneStamp>(__db) {
      @Override
      public String createQuery() {
        return oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 20);
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                       SceneStamp value) {
        // cachedId is a boxed value that may be null, so it is bound as SQL NULL rather than
        // unboxed, which would throw a NullPointerException.
        if (value.cachedId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.cachedId);
        }
        stmt.bindLong(2, value.timestamp);
        stmt.bindLong(3, value.version);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SceneStamp>(__db) {
      @Override
      public String createQuery() {
        return app.core.strings.StringDecoder.decode(new byte[]{}, 113);
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                       SceneStamp value) {
        if (value.cachedId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.cachedId);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        app.core.strings.StringDecoder.decode(new byte[]{}, 132);
        return app.core.strings.StringDecoder.decode(new byte[]{}, 138);
      }
    };
  }

  /**
   * The true flag runs the work as a write transaction. handleMultiple executes the delete once
   * per array element, and the success mark is only reached when every element succeeds, so one
   * failure rolls back the whole batch.
   */
  @Override
  public Object delete(final SceneStamp[] stamps,
      kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // Checks that no suspending transaction is open before a blocking one begins.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          deleteAdapter.handleMultiple(stamps);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          // Commits if the transaction was marked successful, otherwise rolls back, whether call
          // returns or throws.
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Acquires a query with zero bind arguments and runs it outside a transaction (false). The
   * CancellationSignal lets a cancelled coroutine abort the running query.
   */
  @Override
  public Object getAll(kotlin.coroutines.Continuation<? super List<SceneStamp>> p0) {
    final String _sql = app.core.strings.StringDecoder.decode(new byte[]{}, 10);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 142), 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SceneStamp>>() {
      @Override
      public List<SceneStamp> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop; getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfCachedId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.core.strings.StringDecoder.decode(new byte[]{}, 120));
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 8));
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 241));
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          final List<SceneStamp> _result = new ArrayList<SceneStamp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            // timestamp and version go through the constructor, while cachedId is assigned to the
            // field afterwards.
            final SceneStamp _item = new SceneStamp(_tmpTimestamp, _tmpVersion);
            final Integer _tmpCachedId;
            // getInt would turn SQL NULL into 0, so the null check keeps a missing id as Java
            // null.
            if (_cursor.isNull(_cursorIndexOfCachedId)) {
              _tmpCachedId = null;
            } else {
              _tmpCachedId = _cursor.getInt(_cursorIndexOfCachedId);
            }
            _item.cachedId = _tmpCachedId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on both success and failure, closing the cursor and handing the pooled query
          // back; _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Same row mapping as getAll, with one argument bound before the query runs.
   */
  @Override
  public Object getSince(final long timestamp, kotlin.coroutines.Continuation<? super List<SceneStamp>> p1) {
    final String _sql = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 71);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 38), 1);
    int _argIndex = 1;
    // The one placeholder sits at index 1, matching the argument count of 1 given to acquire;
    // getSince(1000) binds 1000 there.
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SceneStamp>>() {
      @Override
      public List<SceneStamp> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCachedId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.core.strings.StringDecoder.decode(new byte[]{}, 112));
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.core.strings.StringDecoder.decode(new byte[]{}, 170));
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 111));
          final List<SceneStamp> _result = new ArrayList<SceneStamp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final SceneStamp _item = new SceneStamp(_tmpTimestamp, _tmpVersion);
            final Integer _tmpCachedId;
            if (_cursor.isNull(_cursorIndexOfCachedId)) {
              _tmpCachedId = null;
            } else {
              _tmpCachedId = _cursor.getInt(_cursorIndexOfCachedId);
            }
            _item.cachedId = _tmpCachedId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Runs the shared statement through executeUpdateDelete inside a write transaction.
   */
  @Override
  public Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> p0) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        final kotlin.Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          clearStatement.release(_stmt);
          throw e;
        }
        // Ends the transaction on the success path, which commits because it was marked
        // successful.
        database.endTransaction();
        // Hand the cached statement back so it can be reused
        clearStatement.release(_stmt);
        return _result;
      }
    }, p0);
  }

  /**
   * insertAdapter.insert executes once per array element within one transaction, so a failure on
   * any stamp rolls back the whole batch.
   */
  @Override
  public Object insert(final SceneStamp[] stamps,
      kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          insertAdapter.insert(stamps);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }
}
