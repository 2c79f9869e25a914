/*
 * Maps UserIdentity objects to rows of the new_identity table and back, implementing IdentityDao
 * on the Room database passed to the constructor. Whole-entity writes go through an insertion
 * adapter or an update adapter that bind all eight columns. Partial writes go through reusable
 * shared statements that change chosen columns of the row matching a guid, or the row with id 1.
 * Each write runs in its own transaction. Reads run a one-row query and turn the first row into a
 * String or a UserIdentity, or into null when no row comes back.
 */
package com.valsatia.ghici1din5.data.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsatia.ghici1din5.model.UserIdentity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentityDao_Impl implements IdentityDao {
  // The single database handle that every adapter, statement and transaction in this class uses;
  // it is set once in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserIdentity> __insertionAdapterOfUserIdentity;

  private final EntityDeletionOrUpdateAdapter<UserIdentity> __updateAdapterOfUserIdentity;

  // Each shared statement below is acquired before binding and released in a finally block after
  // its transaction, so the compiled statement can be reused on the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameGuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCorrectionVersion;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSavedBest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserRegisteredRemote;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAfterCorrectionProcess;

  public IdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserIdentity = new EntityInsertionAdapter<UserIdentity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, so id 0 binds NULL while id 3
        // binds 3; OR REPLACE makes a row that clashes on a unique key give way to the new one
        // instead of failing.
        return "INSERT OR REPLACE INTO `new_identity` (`id`,`guid`,`userName`,`savedBest`,`actualPointScore`,`playedGamesNo`,`registeredRemote`,`correctionVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserIdentity value) {
        stmt.bindLong(1, value.getId());
        // guid and userName are bound with bindString and have no null branch, so callers must
        // pass non-null values for both.
        stmt.bindString(2, value.getGameGuid());
        stmt.bindString(3, value.getUserName());
        stmt.bindDouble(4, value.getSavedBestScore());
        if (value.getActualPointScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActualPointScore());
        }
        if (value.getPlayedGamesNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlayedGamesNo());
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0, and null
        // stays null and is then bound as SQL NULL.
        final Integer _tmp;
        if (value.getRegisteredRemote() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRegisteredRemote() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getCorrectionVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCorrectionVersion());
        }
      }
    };
    this.__updateAdapterOfUserIdentity = new EntityDeletionOrUpdateAdapter<UserIdentity>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause matches on the entity's current id; if no row has that id nothing
        // changes, and OR ABORT cancels the statement on a constraint violation.
        return "UPDATE OR ABORT `new_identity` SET `id` = ?,`guid` = ?,`userName` = ?,`savedBest` = ?,`actualPointScore` = ?,`playedGamesNo` = ?,`registeredRemote` = ?,`correctionVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserIdentity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getGameGuid());
        stmt.bindString(3, value.getUserName());
        stmt.bindDouble(4, value.getSavedBestScore());
        if (value.getActualPointScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActualPointScore());
        }
        if (value.getPlayedGamesNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlayedGamesNo());
        }
        final Integer _tmp;
        if (value.getRegisteredRemote() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRegisteredRemote() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getCorrectionVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCorrectionVersion());
        }
        // Parameter 9 feeds the WHERE clause, so the id appears twice: once as a value to set and
        // once as the key to find.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUpdateGameGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The target row is fixed at id 1 whatever guid is written, so this only has an effect
        // when the identity row has id 1.
        final String _query = "UPDATE new_identity SET guid= ? WHERE id =1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by guid, so every row carrying that guid gets the new name.
        final String _query = "UPDATE new_identity SET userName= ? WHERE guid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCorrectionVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_identity SET correctionVersion= ? WHERE guid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSavedBest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three score columns are set in one statement so they never disagree after a partial
        // write.
        final String _query = "UPDATE new_identity SET savedBest= ?, actualPointScore= ?, playedGamesNo= ? WHERE guid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserRegisteredRemote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_identity SET registeredRemote= ? WHERE guid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAfterCorrectionProcess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the saved-best update plus correctionVersion, all four columns written together
        // in one statement.
        final String _query = "UPDATE new_identity SET savedBest= ?, actualPointScore= ?, playedGamesNo= ?, correctionVersion= ? WHERE guid= ?";
        return _query;
      }
    };
  }

  @Override
  public void saveUserIdentity(final UserIdentity userIdentity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserIdentity.insert(userIdentity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserIdentity(final UserIdentity userIdentity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were updated, but the count is dropped here, so a missing id
      // passes silently.
      __updateAdapterOfUserIdentity.handle(userIdentity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGameGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameGuid.acquire();
    int _argIndex = 1;
    // The guid is the only parameter; the row is chosen by the fixed id in the SQL.
    _stmt.bindString(_argIndex, guid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGameGuid.release(_stmt);
    }
  }

  @Override
  public void updateUserName(final String gameGuid, final String userName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserName.acquire();
    int _argIndex = 1;
    // Binding follows the SQL's order rather than the method's: userName goes to parameter 1 and
    // gameGuid to parameter 2.
    _stmt.bindString(_argIndex, userName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, gameGuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserName.release(_stmt);
    }
  }

  @Override
  public void updateCorrectionVersion(final String gameGuid, final int correctionVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCorrectionVersion.acquire();
    int _argIndex = 1;
    // The int version is widened to long for binding; gameGuid picks the row.
    _stmt.bindLong(_argIndex, correctionVersion);
    _argIndex = 2;
    _stmt.bindString(_argIndex, gameGuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCorrectionVersion.release(_stmt);
    }
  }

  @Override
  public void updateUserSavedBest(final String gameGuid, final double savedBestScore,
      final Integer actualPointScore, final Integer gamesNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSavedBest.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, savedBestScore);
    _argIndex = 2;
    // A null score is bound as SQL NULL and clears the column; for example, actualPointScore null
    // with gamesNo 5 stores NULL and 5.
    if (actualPointScore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, actualPointScore);
    }
    _argIndex = 3;
    if (gamesNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, gamesNo);
    }
    _argIndex = 4;
    _stmt.bindString(_argIndex, gameGuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserSavedBest.release(_stmt);
    }
  }

  @Override
  public void updateUserRegisteredRemote(final String gameGuid, final boolean registeredRemote) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserRegisteredRemote.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so true is written as 1 and false as 0, matching what the entity
    // adapters store.
    final int _tmp = registeredRemote ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, gameGuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserRegisteredRemote.release(_stmt);
    }
  }

  @Override
  public void updateAfterCorrectionProcess(final String gameGuid, final double savedBestScore,
      final Integer actualPointScore, final Integer gamesNo, final int correctionVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAfterCorrectionProcess.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, savedBestScore);
    _argIndex = 2;
    if (actualPointScore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, actualPointScore);
    }
    _argIndex = 3;
    if (gamesNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, gamesNo);
    }
    _argIndex = 4;
    // correctionVersion is a primitive int here, so unlike the two scores it can never be written
    // as NULL.
    _stmt.bindLong(_argIndex, correctionVersion);
    _argIndex = 5;
    _stmt.bindString(_argIndex, gameGuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAfterCorrectionProcess.release(_stmt);
    }
  }

  @Override
  public String getGameGuid() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first; the result is null when
    // the table is empty or that row's guid is NULL.
    final String _sql = "SELECT guid FROM new_identity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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
  public String getUserName(final String gameGuid) {
    final String _sql = "SELECT userName FROM new_identity WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gameGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result;
      if(_cursor.moveToFirst()) {
        // The first matching row wins when several share the guid, and null is returned when none
        // match.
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
  public UserIdentity getUserIdentity() {
    // The row is read through SELECT *, and the columns are found by name below, so their order in
    // the table does not matter.
    final String _sql = "SELECT * FROM new_identity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if any expected column is absent, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfSavedBestScore = CursorUtil.getColumnIndexOrThrow(_cursor, "savedBest");
      final int _cursorIndexOfActualPointScore = CursorUtil.getColumnIndexOrThrow(_cursor, "actualPointScore");
      final int _cursorIndexOfPlayedGamesNo = CursorUtil.getColumnIndexOrThrow(_cursor, "playedGamesNo");
      final int _cursorIndexOfRegisteredRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredRemote");
      final int _cursorIndexOfCorrectionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "correctionVersion");
      final UserIdentity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id and savedBest go into primitives without a null check, while the nullable columns are
        // checked with isNull so NULL maps to a Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpGameGuid;
        if (_cursor.isNull(_cursorIndexOfGameGuid)) {
          _tmpGameGuid = null;
        } else {
          _tmpGameGuid = _cursor.getString(_cursorIndexOfGameGuid);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final double _tmpSavedBestScore;
        _tmpSavedBestScore = _cursor.getDouble(_cursorIndexOfSavedBestScore);
        final Integer _tmpActualPointScore;
        if (_cursor.isNull(_cursorIndexOfActualPointScore)) {
          _tmpActualPointScore = null;
        } else {
          _tmpActualPointScore = _cursor.getInt(_cursorIndexOfActualPointScore);
        }
        final Integer _tmpPlayedGamesNo;
        if (_cursor.isNull(_cursorIndexOfPlayedGamesNo)) {
          _tmpPlayedGamesNo = null;
        } else {
          _tmpPlayedGamesNo = _cursor.getInt(_cursorIndexOfPlayedGamesNo);
        }
        final Boolean _tmpRegisteredRemote;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRegisteredRemote)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRegisteredRemote);
        }
        // Reverses the integer encoding: NULL gives null, 0 gives false, and any other value gives
        // true, so a stored 2 also reads as true.
        _tmpRegisteredRemote = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCorrectionVersion;
        if (_cursor.isNull(_cursorIndexOfCorrectionVersion)) {
          _tmpCorrectionVersion = null;
        } else {
          _tmpCorrectionVersion = _cursor.getInt(_cursorIndexOfCorrectionVersion);
        }
        // The constructor arguments follow the column order used by the insert: id, guid,
        // userName, savedBest, actualPointScore, playedGamesNo, registeredRemote,
        // correctionVersion.
        _result = new UserIdentity(_tmpId,_tmpGameGuid,_tmpUserName,_tmpSavedBestScore,_tmpActualPointScore,_tmpPlayedGamesNo,_tmpRegisteredRemote,_tmpCorrectionVersion);
      } else {
        _result = null;
      }
      // null means the table had no rows; only the first row is ever turned into an object.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a type the cursor and statement can handle directly, so no type
  // converters are required and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
