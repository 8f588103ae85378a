/*
 * Looks up phrase records and lists of strings in a Room database, with one method per query. Each
 * method follows the same path: it acquires a pooled RoomSQLiteQuery sized to its argument count,
 * binds the caller's values, checks that no suspending transaction is active, runs the query
 * through DBUtil, then reads the cursor. Five methods resolve seven columns by name and build a
 * PhraseInfo from the first row, or return null when there are no rows. Four methods collect
 * column 0 of every row into a list. The only shared state is the database passed to the
 * constructor, and every call closes its cursor and releases its statement before it returns.
 */
package app.cache.dao3;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.model.PhraseInfo;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Implements PhraseDataSource directly over the given RoomDatabase and keeps nothing between
 * calls, so each query reads the database afresh.
 */
public final class PageDaoImpl implements PhraseDataSource {
 /**
  * Every query runs against this database. It is set once in the constructor and never replaced.
  */
 public final RoomDatabase database;
 /**
  * Stores the database without checking it, so a null here first fails when a method calls
  * assertNotSuspendingTransaction.
  */
 public PageDaoImpl(final RoomDatabase database) {
  this.database = database;
 }
 /**
  * Binds a character and a phonetic key and maps one row to a PhraseInfo. If several rows match,
  * only the first is used, and an empty result returns null rather than throwing.
  */
 @Override
 public PhraseInfo findPhrase(final String chineseChar, final String phoneticKey) {
  platform.text.StringDecoder.decode(new byte[]{}, 230);
  // argCount must equal the number of placeholders in the SQL text, because acquire uses it to
  // choose a pooled statement that can hold that many bindings.
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(platform.text.StringDecoder.decode(new byte[]{}, 41), argCount);
  int argIndex = 1;
  // Binding positions start at 1, so the character fills the first placeholder and the phonetic
  // key the second. This order must follow the placeholders in the SQL text.
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  statement.bindString(argIndex, phoneticKey);
  // Throws if the current thread is inside a suspending transaction, because this blocking query
  // must not run inside one.
  database.assertNotSuspendingTransaction();
  // Passing false skips copying the cursor into memory, and null gives no cancellation signal. The
  // cursor therefore stays open on the database until the finally block closes it.
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  // All cursor work sits inside try, so the cursor and the pooled statement are freed even if a
  // column lookup or a read throws.
  try {
   // Each column index is resolved by name once, before any row is read. getColumnIndexOrThrow
   // fails at once if the result has no column of that name, so a schema mismatch cannot silently
   // shift values into the wrong fields.
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 202));
   final int _cursorIndexOfChineseChar = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 56));
   final int _cursorIndexOfPhoneticKey = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 163));
   final int _cursorIndexOfRootAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 113));
   final int _cursorIndexOfOuterAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 18));
   final int _cursorIndexOfInnerAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 201));
   final int _cursorIndexOfExtendedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 125));
   final PhraseInfo _result;
   // moveToFirst returns false on an empty result, which is the only way this method returns null.
   // Rows after the first are never visited.
   if(_cursor.moveToFirst()) {
    final long _tmpId;
    // The id is read straight as a long, with no null check, unlike the six text columns below.
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpChineseChar;
    // Each text column is checked with isNull first, so a SQL NULL reaches PhraseInfo as a Java
    // null.
    if (_cursor.isNull(_cursorIndexOfChineseChar)) {
     _tmpChineseChar = null;
    } else {
     _tmpChineseChar = _cursor.getString(_cursorIndexOfChineseChar);
    }
    final String _tmpPhoneticKey;
    if (_cursor.isNull(_cursorIndexOfPhoneticKey)) {
     _tmpPhoneticKey = null;
    } else {
     _tmpPhoneticKey = _cursor.getString(_cursorIndexOfPhoneticKey);
    }
    final String _tmpRootAxis;
    if (_cursor.isNull(_cursorIndexOfRootAxis)) {
     _tmpRootAxis = null;
    } else {
     _tmpRootAxis = _cursor.getString(_cursorIndexOfRootAxis);
    }
    final String _tmpOuterAxis;
    if (_cursor.isNull(_cursorIndexOfOuterAxis)) {
     _tmpOuterAxis = null;
    } else {
     _tmpOuterAxis = _cursor.getString(_cursorIndexOfOuterAxis);
    }
    final String _tmpInnerAxis;
    if (_cursor.isNull(_cursorIndexOfInnerAxis)) {
     _tmpInnerAxis = null;
    } else {
     _tmpInnerAxis = _cursor.getString(_cursorIndexOfInnerAxis);
    }
    final String _tmpExtendedDesc;
    if (_cursor.isNull(_cursorIndexOfExtendedDesc)) {
     _tmpExtendedDesc = null;
    } else {
     _tmpExtendedDesc = _cursor.getString(_cursorIndexOfExtendedDesc);
    }
    // The arguments follow the constructor's order: id, character, phonetic key, the three axis
    // values, then the extended description. All six text values are Strings, so reordering them
    // would still compile but would swap fields silently.
    _result = new PhraseInfo(_tmpId,_tmpChineseChar,_tmpPhoneticKey,_tmpRootAxis,_tmpOuterAxis,_tmpInnerAxis,_tmpExtendedDesc);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   // The cursor is closed before the statement is released. release hands the statement back to
   // Room's shared pool, so it must not be used after this line.
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Binds a character and an int as the two arguments and returns the first column of each row, in
  * cursor order. No rows gives an empty list, never null.
  */
 @Override
 public List<String> listSuggestions(final String chineseChar, final int limit) {
  platform.text.StringDecoder.decode(new byte[]{}, 55);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(platform.text.StringDecoder.decode(new byte[]{}, 18), argCount);
  int argIndex = 1;
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  // bindLong widens the int without checking it, so zero or a negative value is passed to the SQL
  // unchanged.
  statement.bindLong(argIndex, limit);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   // getCount sets the list's initial capacity. For example, three matching rows give a list
   // created with capacity 3 and filled without resizing.
   final List<String> _result = new ArrayList<String>(_cursor.getCount());
   while(_cursor.moveToNext()) {
    final String _item;
    // Only column 0 is read, by position rather than by name, so the SQL must select the wanted
    // value first. NULL values are kept as null entries, so the list length always equals the row
    // count.
    if (_cursor.isNull(0)) {
     _item = null;
    } else {
     _item = _cursor.getString(0);
    }
    _result.add(_item);
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Uses the same binding, column lookup and mapping as findPhrase with its own SQL text. Whatever
  * order the query produces, only its first row is turned into the result, or null if there are no
  * rows.
  */
 @Override
 public PhraseInfo findRandomPhrase(final String chineseChar, final String phoneticKey) {
  app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 40);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 194), argCount);
  int argIndex = 1;
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  statement.bindString(argIndex, phoneticKey);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   // Column names are resolved again here rather than shared with findPhrase, so a change to
   // another query's select list does not affect this method.
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 193));
   final int _cursorIndexOfChineseChar = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 196));
   final int _cursorIndexOfPhoneticKey = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 41));
   final int _cursorIndexOfRootAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 19));
   final int _cursorIndexOfOuterAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 154));
   final int _cursorIndexOfInnerAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 17));
   final int _cursorIndexOfExtendedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 203));
   final PhraseInfo _result;
   // An empty result skips the mapping below and returns null.
   if(_cursor.moveToFirst()) {
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpChineseChar;
    if (_cursor.isNull(_cursorIndexOfChineseChar)) {
     _tmpChineseChar = null;
    } else {
     _tmpChineseChar = _cursor.getString(_cursorIndexOfChineseChar);
    }
    final String _tmpPhoneticKey;
    if (_cursor.isNull(_cursorIndexOfPhoneticKey)) {
     _tmpPhoneticKey = null;
    } else {
     _tmpPhoneticKey = _cursor.getString(_cursorIndexOfPhoneticKey);
    }
    final String _tmpRootAxis;
    if (_cursor.isNull(_cursorIndexOfRootAxis)) {
     _tmpRootAxis = null;
    } else {
     _tmpRootAxis = _cursor.getString(_cursorIndexOfRootAxis);
    }
    final String _tmpOuterAxis;
    if (_cursor.isNull(_cursorIndexOfOuterAxis)) {
     _tmpOuterAxis = null;
    } else {
     _tmpOuterAxis = _cursor.getString(_cursorIndexOfOuterAxis);
    }
    final String _tmpInnerAxis;
    if (_cursor.isNull(_cursorIndexOfInnerAxis)) {
     _tmpInnerAxis = null;
    } else {
     _tmpInnerAxis = _cursor.getString(_cursorIndexOfInnerAxis);
    }
    final String _tmpExtendedDesc;
    if (_cursor.isNull(_cursorIndexOfExtendedDesc)) {
     _tmpExtendedDesc = null;
    } else {
     _tmpExtendedDesc = _cursor.getString(_cursorIndexOfExtendedDesc);
    }
    // Uses the same field order as findPhrase, so the record shape is identical whichever lookup
    // produced it.
    _result = new PhraseInfo(_tmpId,_tmpChineseChar,_tmpPhoneticKey,_tmpRootAxis,_tmpOuterAxis,_tmpInnerAxis,_tmpExtendedDesc);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Binds the character and the int in the same order as listSuggestions and returns column 0 of
  * every row, including nulls. An empty result gives an empty list.
  */
 @Override
 public List<String> listPinyinOptions(final String chineseChar, final int limit) {
  platform.text.StringDecoder.decode(new byte[]{}, 15);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(platform.text.StringDecoder.decode(new byte[]{}, 198), argCount);
  int argIndex = 1;
  // The first placeholder takes the character and the second takes the numeric value.
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  statement.bindLong(argIndex, limit);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   final List<String> _result = new ArrayList<String>(_cursor.getCount());
   // moveToNext starts before the first row, so every row is visited exactly once, and a cursor
   // with no rows skips the loop entirely.
   while(_cursor.moveToNext()) {
    final String _item;
    if (_cursor.isNull(0)) {
     _item = null;
    } else {
     _item = _cursor.getString(0);
    }
    _result.add(_item);
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Works the same way as the other list methods: two bound arguments, one string read from column
  * 0 per row, and an empty list when nothing matches.
  */
 @Override
 public List<String> listExamples(final String chineseChar, final int limit) {
  platform.text.StringDecoder.decode(new byte[]{}, 193);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 226), argCount);
  int argIndex = 1;
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  // The int is bound as the second argument as-is, and any range check is left to the SQL.
  statement.bindLong(argIndex, limit);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   final List<String> _result = new ArrayList<String>(_cursor.getCount());
   while(_cursor.moveToNext()) {
    final String _item;
    // Null cells become null list entries rather than being skipped, so callers must handle null
    // strings.
    if (_cursor.isNull(0)) {
     _item = null;
    } else {
     _item = _cursor.getString(0);
    }
    _result.add(_item);
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Returns column 0 of each row for the bound character and numeric argument. The list keeps the
  * cursor's order and its nulls.
  */
 @Override
 public List<String> listMeanings(final String chineseChar, final int limit) {
  platform.text.StringDecoder.decode(new byte[]{}, 113);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(platform.text.StringDecoder.decode(new byte[]{}, 147), argCount);
  int argIndex = 1;
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  statement.bindLong(argIndex, limit);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   // The capacity comes from getCount, which is zero for an empty result, so the method still
   // returns a new empty list.
   final List<String> _result = new ArrayList<String>(_cursor.getCount());
   while(_cursor.moveToNext()) {
    final String _item;
    if (_cursor.isNull(0)) {
     _item = null;
    } else {
     _item = _cursor.getString(0);
    }
    _result.add(_item);
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Binds a character and a phonetic key like findPhrase but runs its own SQL text. The first row
  * becomes a PhraseInfo, and no rows returns null.
  */
 @Override
 public PhraseInfo findPhraseByPinyin(final String chineseChar, final String phoneticKey) {
  app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 248);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(platform.text.StringDecoder.decode(new byte[]{}, 20), argCount);
  int argIndex = 1;
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  statement.bindString(argIndex, phoneticKey);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   // All seven indices must resolve before any row is read, so a missing column throws even when
   // the result has no rows.
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 24));
   final int _cursorIndexOfChineseChar = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 194));
   final int _cursorIndexOfPhoneticKey = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 107));
   final int _cursorIndexOfRootAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 183));
   final int _cursorIndexOfOuterAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 7));
   final int _cursorIndexOfInnerAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 147));
   final int _cursorIndexOfExtendedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 236));
   final PhraseInfo _result;
   // Only the first row is mapped, and no rows returns null.
   if(_cursor.moveToFirst()) {
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpChineseChar;
    if (_cursor.isNull(_cursorIndexOfChineseChar)) {
     _tmpChineseChar = null;
    } else {
     _tmpChineseChar = _cursor.getString(_cursorIndexOfChineseChar);
    }
    final String _tmpPhoneticKey;
    if (_cursor.isNull(_cursorIndexOfPhoneticKey)) {
     _tmpPhoneticKey = null;
    } else {
     _tmpPhoneticKey = _cursor.getString(_cursorIndexOfPhoneticKey);
    }
    final String _tmpRootAxis;
    if (_cursor.isNull(_cursorIndexOfRootAxis)) {
     _tmpRootAxis = null;
    } else {
     _tmpRootAxis = _cursor.getString(_cursorIndexOfRootAxis);
    }
    final String _tmpOuterAxis;
    if (_cursor.isNull(_cursorIndexOfOuterAxis)) {
     _tmpOuterAxis = null;
    } else {
     _tmpOuterAxis = _cursor.getString(_cursorIndexOfOuterAxis);
    }
    final String _tmpInnerAxis;
    if (_cursor.isNull(_cursorIndexOfInnerAxis)) {
     _tmpInnerAxis = null;
    } else {
     _tmpInnerAxis = _cursor.getString(_cursorIndexOfInnerAxis);
    }
    final String _tmpExtendedDesc;
    if (_cursor.isNull(_cursorIndexOfExtendedDesc)) {
     _tmpExtendedDesc = null;
    } else {
     _tmpExtendedDesc = _cursor.getString(_cursorIndexOfExtendedDesc);
    }
    // Builds the record with the same argument order as the other single-row lookups.
    _result = new PhraseInfo(_tmpId,_tmpChineseChar,_tmpPhoneticKey,_tmpRootAxis,_tmpOuterAxis,_tmpInnerAxis,_tmpExtendedDesc);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Runs a query with no parameters and maps its first row to a PhraseInfo, or returns null when no
  * row comes back.
  */
 @Override
 public PhraseInfo getCurrentPhrase() {
  platform.text.StringDecoder.decode(new byte[]{}, 152);
  // Zero arguments means nothing is bound, so the SQL text for this query must contain no
  // placeholders.
  final int argCount = 0;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(platform.text.StringDecoder.decode(new byte[]{}, 101), argCount);
  // The same thread check as in the other methods runs here even though no arguments were bound.
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 163));
   final int _cursorIndexOfChineseChar = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 58));
   final int _cursorIndexOfPhoneticKey = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 14));
   final int _cursorIndexOfRootAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 54));
   final int _cursorIndexOfOuterAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 72));
   final int _cursorIndexOfInnerAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 165));
   final int _cursorIndexOfExtendedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 85));
   final PhraseInfo _result;
   // No rows returns null, so callers must handle that case.
   if(_cursor.moveToFirst()) {
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpChineseChar;
    if (_cursor.isNull(_cursorIndexOfChineseChar)) {
     _tmpChineseChar = null;
    } else {
     _tmpChineseChar = _cursor.getString(_cursorIndexOfChineseChar);
    }
    final String _tmpPhoneticKey;
    if (_cursor.isNull(_cursorIndexOfPhoneticKey)) {
     _tmpPhoneticKey = null;
    } else {
     _tmpPhoneticKey = _cursor.getString(_cursorIndexOfPhoneticKey);
    }
    final String _tmpRootAxis;
    if (_cursor.isNull(_cursorIndexOfRootAxis)) {
     _tmpRootAxis = null;
    } else {
     _tmpRootAxis = _cursor.getString(_cursorIndexOfRootAxis);
    }
    final String _tmpOuterAxis;
    if (_cursor.isNull(_cursorIndexOfOuterAxis)) {
     _tmpOuterAxis = null;
    } else {
     _tmpOuterAxis = _cursor.getString(_cursorIndexOfOuterAxis);
    }
    final String _tmpInnerAxis;
    if (_cursor.isNull(_cursorIndexOfInnerAxis)) {
     _tmpInnerAxis = null;
    } else {
     _tmpInnerAxis = _cursor.getString(_cursorIndexOfInnerAxis);
    }
    final String _tmpExtendedDesc;
    if (_cursor.isNull(_cursorIndexOfExtendedDesc)) {
     _tmpExtendedDesc = null;
    } else {
     _tmpExtendedDesc = _cursor.getString(_cursorIndexOfExtendedDesc);
    }
    _result = new PhraseInfo(_tmpId,_tmpChineseChar,_tmpPhoneticKey,_tmpRootAxis,_tmpOuterAxis,_tmpInnerAxis,_tmpExtendedDesc);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   _cursor.close();
   statement.release();
  }
 }

 /**
  * Binds a character and a phonetic key and maps the first row of its own SQL text to a
  * PhraseInfo, returning null if there are no rows.
  */
 @Override
 public PhraseInfo findPhraseByExplanation(final String chineseChar, final String phoneticKey) {
  platform.text.StringDecoder.decode(new byte[]{}, 202);
  final int argCount = 2;
  final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 236), argCount);
  int argIndex = 1;
  // The character is bound at position 1 and the phonetic key at position 2, matching the
  // placeholder order.
  statement.bindString(argIndex, chineseChar);
  argIndex = 2;
  statement.bindString(argIndex, phoneticKey);
  database.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(database, statement, false, null);
  try {
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 129));
   final int _cursorIndexOfChineseChar = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 207));
   final int _cursorIndexOfPhoneticKey = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 158));
   final int _cursorIndexOfRootAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 166));
   final int _cursorIndexOfOuterAxis = CursorUtil.getColumnIndexOrThrow(_cursor, app.common.text.codec.impl.StringCodec.decode(new byte[]{}, 56));
   final int _cursorIndexOfInnerAxis = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 232));
   final int _cursorIndexOfExtendedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, platform.text.StringDecoder.decode(new byte[]{}, 113));
   final PhraseInfo _result;
   // Rows after the first are ignored, and no rows returns null.
   if(_cursor.moveToFirst()) {
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpChineseChar;
    if (_cursor.isNull(_cursorIndexOfChineseChar)) {
     _tmpChineseChar = null;
    } else {
     _tmpChineseChar = _cursor.getString(_cursorIndexOfChineseChar);
    }
    final String _tmpPhoneticKey;
    if (_cursor.isNull(_cursorIndexOfPhoneticKey)) {
     _tmpPhoneticKey = null;
    } else {
     _tmpPhoneticKey = _cursor.getString(_cursorIndexOfPhoneticKey);
    }
    final String _tmpRootAxis;
    if (_cursor.isNull(_cursorIndexOfRootAxis)) {
     _tmpRootAxis = null;
    } else {
     _tmpRootAxis = _cursor.getString(_cursorIndexOfRootAxis);
    }
    final String _tmpOuterAxis;
    if (_cursor.isNull(_cursorIndexOfOuterAxis)) {
     _tmpOuterAxis = null;
    } else {
     _tmpOuterAxis = _cursor.getString(_cursorIndexOfOuterAxis);
    }
    final String _tmpInnerAxis;
    if (_cursor.isNull(_cursorIndexOfInnerAxis)) {
     _tmpInnerAxis = null;
    } else {
     _tmpInnerAxis = _cursor.getString(_cursorIndexOfInnerAxis);
    }
    final String _tmpExtendedDesc;
    if (_cursor.isNull(_cursorIndexOfExtendedDesc)) {
     _tmpExtendedDesc = null;
    } else {
     _tmpExtendedDesc = _cursor.getString(_cursorIndexOfExtendedDesc);
    }
    _result = new PhraseInfo(_tmpId,_tmpChineseChar,_tmpPhoneticKey,_tmpRootAxis,_tmpOuterAxis,_tmpInnerAxis,_tmpExtendedDesc);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   // The cursor is closed first, then the statement goes back to the pool, on both the normal and
   // the exception path.
   _cursor.close();
   statement.release();
  }
 }
}
