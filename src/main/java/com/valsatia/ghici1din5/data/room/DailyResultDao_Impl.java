/*
 * Implements DailyResultDao with Room over the new_daily_results table. The constructor builds the
 * insert and update adapters once. The delete assembles its IN list on each call. Reads run pooled
 * RoomSQLiteQuery objects, and whole-row reads map rows through one cursor converter. Each write
 * runs in its own transaction, which commits only if setTransactionSuccessful is reached, so an
 * exception rolls it back. Every public method blocks the caller and first asserts it is not
 * inside a suspending transaction. The count and streak queries share __queryInt.
 */
package com.valsatia.ghici1din5.data.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsatia.ghici1din5.model.DailyChallengeResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyResultDao_Impl implements DailyResultDao {
  private final RoomDatabase __db;

  // The adapter compiles its INSERT once and reuses that statement for later calls.
  private final EntityInsertionAdapter<DailyChallengeResult> __insertionAdapterOfDailyChallengeResult;

  private final EntityDeletionOrUpdateAdapter<DailyChallengeResult> __updateAdapterOfDailyChallengeResult;

  public DailyResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyChallengeResult = new EntityInsertionAdapter<DailyChallengeResult>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a result that was never saved is stored without a
        // fixed id of 0 and the column's own key rule applies.
        return "INSERT OR ABORT INTO `new_daily_results` (`id`,`challenge_date`,`challenge_word`,`guess_no`,`success_flag`,`current_streak`,`daily_points`,`total_points_score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyChallengeResult value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfDailyChallengeResult = new EntityDeletionOrUpdateAdapter<DailyChallengeResult>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `new_daily_results` SET `id` = ?,`challenge_date` = ?,`challenge_word` = ?,`guess_no` = ?,`success_flag` = ?,`current_streak` = ?,`daily_points` = ?,`total_points_score` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyChallengeResult value) {
        __bind(stmt, value);
        // Parameters 1 to 8 fill the SET list, and parameter 9 is the WHERE id. Both come from
        // getId, so a row is rewritten in place and its id never changes.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // The binding positions follow the column order of the INSERT and of the SET list. For example,
  // position 5 holds success_flag as 1 or 0.
  private static void __bind(SupportSQLiteStatement stmt, DailyChallengeResult value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getDate());
    stmt.bindString(3, value.getChallengeWord());
    stmt.bindLong(4, value.getUsedGuesses());
    final int _tmp;
    _tmp = value.getSuccessFlag() ? 1 : 0;
    stmt.bindLong(5, _tmp);
    stmt.bindLong(6, value.getCurrentStreakLength());
    // Null daily points or total points are stored as SQL NULL, not 0, so the converter reads them
    // back as null.
    if (value.getDailyPoints() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getDailyPoints());
    }
    if (value.getTotalPointsScore() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getTotalPointsScore());
    }
  }

  @Override
  public void saveDailyResult(final DailyChallengeResult dailyChallengeResult) {
    // This is a blocking call, so Room rejects it when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, an id that already exists throws a constraint error.
      // setTransactionSuccessful is then skipped, and endTransaction rolls back.
      __insertionAdapterOfDailyChallengeResult.insert(dailyChallengeResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDailyResults(final List<DailyChallengeResult> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed for each entity. For example, 3 results, one of
      // which has an id that is not in the table, return 2.
      _total +=__updateAdapterOfDailyChallengeResult.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDailyResultsById(final List<Integer> resultIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM new_daily_results WHERE id IN (");
    final int _inputSize = resultIds.size();
    // One placeholder is added per id. For example, 3 ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : resultIds) {
      // A null id is bound as NULL, and id IN (NULL) is never true, so that entry deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DailyChallengeResult getLastResult() {
    // Returns the row that sorts highest by challenge_date, or null when the table is empty.
    final String _sql = "SELECT * FROM new_daily_results as dcr ORDER BY challenge_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DailyChallengeResult _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DailyChallengeResult(_cursor);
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
  public List<DailyChallengeResult> getAllResults() {
    final String _sql = "SELECT * FROM new_daily_results ORDER BY challenge_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count before the rows are read.
      final List<DailyChallengeResult> _result = new ArrayList<DailyChallengeResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DailyChallengeResult(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllGamesNo() {
    final String _sql = "SELECT COUNT(id) FROM new_daily_results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryInt(_statement);
  }

  @Override
  public int getFrequencyOfScore(final int guessNo) {
    // An integer pattern holds no % or _, so LIKE matches only rows whose guess_no equals it. For
    // example, guessNo 3 counts the games that took 3 guesses.
    final String _sql = "SELECT COUNT(id) FROM (SELECT id FROM new_daily_results WHERE guess_no LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guessNo);
    return __queryInt(_statement);
  }

  @Override
  public int getLastStreakLength() {
    // An empty table makes the subquery NULL and returns no row, so __queryInt gives 0. If several
    // rows share the latest date, the first row the cursor returns is used.
    final String _sql = "SELECT current_streak FROM new_daily_results WHERE challenge_date = (SELECT max(challenge_date) FROM new_daily_results)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryInt(_statement);
  }

  @Override
  public float getAverageScore() {
    // AVG always returns exactly one row, so the 0f branch acts only as a guard.
    final String _sql = "SELECT AVG(guess_no) FROM new_daily_results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getGuessedChallengeNo() {
    final String _sql = "SELECT COUNT(id) FROM new_daily_results WHERE success_flag = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryInt(_statement);
  }

  @Override
  public Integer getDailyBest() {
    final String _sql = "SELECT MIN(guess_no) FROM new_daily_results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // MIN over an empty table returns one row holding NULL, which is returned as null rather
        // than 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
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
  public int getLongestStreakLength() {
    final String _sql = "SELECT MAX(current_streak) FROM new_daily_results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryInt(_statement);
  }

  @Override
  public List<Integer> getIdOfChallengeWord(final String challengeWord) {
    // Returns every id stored for the word, or an empty list when none match.
    final String _sql = "SELECT id FROM new_daily_results as dcr WHERE challenge_word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, challengeWord);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first column of the first row, or returns 0 when there is no row. The finally block
  // closes the cursor and releases the statement back to Room's pool.
  private int __queryInt(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Looks up column indices by name on each call, so getColumnIndexOrThrow throws if the query
  // lacks a column. A non-zero success_flag becomes true.
  private DailyChallengeResult __entityCursorConverter_DailyChallengeResult(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "challenge_date");
    final int _cursorIndexOfChallengeWord = CursorUtil.getColumnIndexOrThrow(cursor, "challenge_word");
    final int _cursorIndexOfUsedGuesses = CursorUtil.getColumnIndexOrThrow(cursor, "guess_no");
    final int _cursorIndexOfSuccessFlag = CursorUtil.getColumnIndexOrThrow(cursor, "success_flag");
    final int _cursorIndexOfCurrentStreakLength = CursorUtil.getColumnIndexOrThrow(cursor, "current_streak");
    final int _cursorIndexOfDailyPoints = CursorUtil.getColumnIndexOrThrow(cursor, "daily_points");
    final int _cursorIndexOfTotalPointsScore = CursorUtil.getColumnIndexOrThrow(cursor, "total_points_score");
    final Integer _tmpDailyPoints;
    if (cursor.isNull(_cursorIndexOfDailyPoints)) {
      _tmpDailyPoints = null;
    } else {
      _tmpDailyPoints = cursor.getInt(_cursorIndexOfDailyPoints);
    }
    final Integer _tmpTotalPointsScore;
    if (cursor.isNull(_cursorIndexOfTotalPointsScore)) {
      _tmpTotalPointsScore = null;
    } else {
      _tmpTotalPointsScore = cursor.getInt(_cursorIndexOfTotalPointsScore);
    }
    return new DailyChallengeResult(cursor.getInt(_cursorIndexOfId), cursor.getString(_cursorIndexOfDate),
        cursor.getString(_cursorIndexOfChallengeWord), cursor.getInt(_cursorIndexOfUsedGuesses),
        cursor.getInt(_cursorIndexOfSuccessFlag) != 0, cursor.getInt(_cursorIndexOfCurrentStreakLength),
        _tmpDailyPoints, _tmpTotalPointsScore);
  }
}
