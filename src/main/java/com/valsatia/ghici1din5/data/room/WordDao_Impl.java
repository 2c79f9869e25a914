/*
 * Implements WordDao over the HungarianWord table, using the RoomDatabase given to the
 * constructor. The two writes (saving one word and deleting a list of words) each run inside a
 * transaction that is begun and ended on that database. The three lookups each acquire a bound
 * query, read at most the first row of the cursor, and close the cursor and release the query in a
 * finally block. Every method first asserts that it is not inside a suspending transaction.
 */
package com.valsatia.ghici1din5.data.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsatia.ghici1din5.model.HungarianWord;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HungarianWord> __insertionAdapterOfHungarianWord;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is created once per DAO and reused for every save, so the INSERT
    // statement text is supplied only through createQuery.
    this.__insertionAdapterOfHungarianWord = new EntityInsertionAdapter<HungarianWord>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a word saved with id 0 gets a fresh id from
        // AUTOINCREMENT, while a nonzero id such as 7 targets row 7. OR REPLACE deletes any row
        // that clashes on the primary key or on the unique word index before inserting. Saving an
        // existing word under a new id therefore replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `HungarianWord` (`id`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HungarianWord value) {
        // Parameter order must match the column list (`id`,`word`) in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getWordValue());
      }
    };
  }

  @Override
  public void saveIndividualWord(final HungarianWord word) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHungarianWord.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWords(final List<String> list) {
    __db.assertNotSuspendingTransaction();
    // The IN clause gets one placeholder per list element, so the SQL text changes with the list
    // size. For two words it reads "... in (?,?)", and the loop below binds them to indexes 1 and
    // 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM HungarianWord WHERE word in (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : list) {
      // A null element is bound as SQL NULL, which never compares equal under IN, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only execution is wrapped in the transaction; compiling and binding happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getWordById(final int id) {
    final String _sql = "SELECT word FROM HungarianWord WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An id with no row yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkWordExists(final String word) {
    // SQLite LIKE compares ASCII letters without regard to case and treats % and _ in the argument
    // as wildcards, so an argument "ALMA" counts a stored "alma".
    final String _sql = "SELECT count(id) FROM HungarianWord WHERE word like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, word);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any count above zero means at least one row matched.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countWords() {
    final String _sql = "SELECT COUNT(*) from HungarianWord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the else branch only covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
