/*
 * Implements OldIdentityDao with Room over the identity table. Entity inserts and updates go
 * through adapters. The two single-column updates reuse shared precompiled statements. Queries
 * acquire pooled statements and release them in finally blocks. The UUID guid is converted to a
 * string through UuidStringTypeConverter on the way in and out. Each write runs in its own
 * transaction, and every public method asserts it is not inside a suspending transaction.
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

import com.valsatia.ghici1din5.model.OldUserIdentity;
import com.valsatia.ghici1din5.model.typeConverter.UuidStringTypeConverter;

import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OldIdentityDao_Impl implements OldIdentityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OldUserIdentity> __insertionAdapterOfOldUserIdentity;

  // This one converter instance serves every guid binding and read in the class, which is why
  // __bind is not static.
  private final UuidStringTypeConverter __uuidStringTypeConverter = new UuidStringTypeConverter();

  private final EntityDeletionOrUpdateAdapter<OldUserIdentity> __updateAdapterOfOldUserIdentity;

  // Each SharedSQLiteStatement is compiled once. acquire and release share it between calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserRegisteredRemote;

  public OldIdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOldUserIdentity = new EntityInsertionAdapter<OldUserIdentity>(__db) {
      @Override
      protected String createQuery() {
        // nullif stores a NULL id in place of 0, so a new identity does not keep id 0.
        return "INSERT OR ABORT INTO `identity` (`id`,`guid`,`userName`,`savedBest`,`registeredRemote`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OldUserIdentity value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfOldUserIdentity = new EntityDeletionOrUpdateAdapter<OldUserIdentity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `identity` SET `id` = ?,`guid` = ?,`userName` = ?,`savedBest` = ?,`registeredRemote` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OldUserIdentity value) {
        __bind(stmt, value);
        // Parameter 6 is the WHERE id, so the row is matched by the same id it is rewritten with.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The guid is matched with LIKE. A converted value that holds no % or _ matches only an
        // equal string, ignoring ASCII case.
        final String _query = "UPDATE identity SET userName = ? WHERE guid like ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserRegisteredRemote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE identity SET registeredRemote = ? WHERE guid like ?";
        return _query;
      }
    };
  }

  // The guid is bound as its converted string, savedBest as a double, and registeredRemote as 1 or
  // 0.
  private void __bind(SupportSQLiteStatement stmt, OldUserIdentity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, __uuidStringTypeConverter.convertFromUuidToString(value.getGameGuid()));
    stmt.bindString(3, value.getUserName());
    stmt.bindDouble(4, value.getSavedBestScore());
    // A null registeredRemote is stored as SQL NULL, so getUserIdentity can return it as null
    // again.
    if (value.getRegisteredRemote() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getRegisteredRemote() ? 1 : 0);
    }
  }

  @Override
  public void saveUserIdentity(final OldUserIdentity userIdentity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOldUserIdentity.insert(userIdentity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserIdentity(final OldUserIdentity userIdentity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method discards. An identity whose
      // id has no row changes nothing and raises no error.
      __updateAdapterOfOldUserIdentity.handle(userIdentity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserName(final UUID gameGuid, final String userName) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound here, and the finally block below releases it even if
    // execution throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserName.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, __uuidStringTypeConverter.convertFromUuidToString(gameGuid));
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
  public void updateUserRegisteredRemote(final UUID gameGuid, final boolean registered) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserRegisteredRemote.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, matching how __bind writes registeredRemote.
    final int _tmp = registered ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, __uuidStringTypeConverter.convertFromUuidToString(gameGuid));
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
  public String getUserName(final UUID gameGuid) {
    // Returns the first matching userName, or null when no row matches.
    final String _sql = "SELECT userName FROM identity WHERE guid like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __uuidStringTypeConverter.convertFromUuidToString(gameGuid));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public OldUserIdentity getUserIdentity() {
    // LIMIT 1 returns only the first row, so a table holding several identities yields just one.
    // An empty table gives null.
    final String _sql = "SELECT * FROM identity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indices are resolved before moveToFirst, so a missing column throws even when
      // the table is empty.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfSavedBestScore = CursorUtil.getColumnIndexOrThrow(_cursor, "savedBest");
      final int _cursorIndexOfRegisteredRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredRemote");
      final OldUserIdentity _result;
      if (_cursor.moveToFirst()) {
        final UUID _tmpGameGuid;
        _tmpGameGuid = __uuidStringTypeConverter.convertToUuidFromString(_cursor.getString(_cursorIndexOfGameGuid));
        final Boolean _tmpRegisteredRemote;
        // NULL stays null, and any other value becomes true if it is non-zero.
        if (_cursor.isNull(_cursorIndexOfRegisteredRemote)) {
          _tmpRegisteredRemote = null;
        } else {
          _tmpRegisteredRemote = _cursor.getInt(_cursorIndexOfRegisteredRemote) != 0;
        }
        _result = new OldUserIdentity(_cursor.getInt(_cursorIndexOfId), _tmpGameGuid,
            _cursor.getString(_cursorIndexOfUserName), _cursor.getDouble(_cursorIndexOfSavedBestScore),
            _tmpRegisteredRemote);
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
  public UUID getGameGuid() {
    // Converts the first row's guid back to a UUID, or returns null when the table is empty.
    final String _sql = "SELECT guid FROM identity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UUID _result;
      if(_cursor.moveToFirst()) {
        _result = __uuidStringTypeConverter.convertToUuidFromString(_cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
