/*
 * Builds the SQLite database behind WordDatabase: an open helper that creates, drops and validates
 * five tables, an invalidation tracker over those tables, a method that empties them, and lazily
 * created DAOs. On open, the helper's delegate stores the database handle and starts invalidation
 * tracking before user callbacks run. Validation checks the tables in a fixed order and stops at
 * the first mismatch. createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables all name the same five tables, so adding or renaming a table means changing
 * each of them.
 */
package com.valsatia.ghici1din5.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDatabase_Impl extends WordDatabase {
  // Each DAO field is volatile and is filled at most once by its getter. A thread that reads a
  // non-null value therefore sees a fully built DAO without taking the lock.
  private volatile WordDao _wordDao;

  private volatile DailyResultDao _dailyResultDao;

  private volatile IdentityDao _identityDao;

  private volatile OldIdentityDao _oldIdentityDao;

  private volatile OldDailyResultDao _oldDailyResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version given to RoomOpenHelper. It is compared with the version stored
    // in the database file to decide whether to create the schema, migrate it or just open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a repeated call from failing on tables that already exist. Each
        // table is followed by a unique index, so SQLite rejects a second row with the same word,
        // challenge_date or guid, unless the insert uses OR REPLACE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HungarianWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HungarianWord_word` ON `HungarianWord` (`word`)");
        // new_daily_results has the daily_results columns plus the nullable daily_points and
        // total_points_score. Old and new tables are created side by side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_daily_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challenge_date` TEXT NOT NULL, `challenge_word` TEXT NOT NULL, `guess_no` INTEGER NOT NULL, `success_flag` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL, `daily_points` INTEGER, `total_points_score` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_new_daily_results_challenge_date` ON `new_daily_results` (`challenge_date`)");
        // new_identity has the identity columns plus the nullable actualPointScore, playedGamesNo
        // and correctionVersion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_identity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, `userName` TEXT NOT NULL, `savedBest` REAL NOT NULL, `actualPointScore` INTEGER, `playedGamesNo` INTEGER, `registeredRemote` INTEGER, `correctionVersion` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_new_identity_guid` ON `new_identity` (`guid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challenge_date` TEXT NOT NULL, `challenge_word` TEXT NOT NULL, `guess_no` INTEGER NOT NULL, `success_flag` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_results_challenge_date` ON `daily_results` (`challenge_date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `identity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, `userName` TEXT NOT NULL, `savedBest` REAL NOT NULL, `registeredRemote` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_identity_guid` ON `identity` (`guid`)");
        // The identity hash written here is the same string passed to RoomOpenHelper below, which
        // compares it with the stored value when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f0e3c2a9b7d41c68e2a4b1d9c7f3e05')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table; SQLite removes each table's
        // indices along with the table.
        _db.execSQL("DROP TABLE IF EXISTS `HungarianWord`");
        _db.execSQL("DROP TABLE IF EXISTS `new_daily_results`");
        _db.execSQL("DROP TABLE IF EXISTS `new_identity`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_results`");
        _db.execSQL("DROP TABLE IF EXISTS `identity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check covers a database built without any registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and invalidation tracking is initialised before callbacks run, so a
        // callback that queries or observes through this database finds it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table check builds the expected TableInfo (columns, foreign keys and indices) and
        // compares it with TableInfo.read from the live database. The first mismatch returns a
        // failed result whose message names the table and its entity class and shows both the
        // expected and the found structure.
        final HashMap<String, TableInfo.Column> _columnsHungarianWord = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. They must mirror the CREATE TABLE statements above; for example, id is
        // INTEGER, not null and at primary-key position 1, while every other column has position
        // 0.
        _columnsHungarianWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHungarianWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHungarianWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHungarianWord = new HashSet<TableInfo.Index>(1);
        // An index must match by name, uniqueness and column list, so renaming
        // index_HungarianWord_word in createAllTables without changing it here fails validation.
        _indicesHungarianWord.add(new TableInfo.Index("index_HungarianWord_word", true, Arrays.asList("word")));
        final TableInfo _infoHungarianWord = new TableInfo("HungarianWord", _columnsHungarianWord, _foreignKeysHungarianWord, _indicesHungarianWord);
        final TableInfo _existingHungarianWord = TableInfo.read(_db, "HungarianWord");
        if (! _infoHungarianWord.equals(_existingHungarianWord)) {
          return new RoomOpenHelper.ValidationResult(false, "HungarianWord(com.valsatia.ghici1din5.model.HungarianWord).\n"
                  + " Expected:\n" + _infoHungarianWord + "\n"
                  + " Found:\n" + _existingHungarianWord);
        }
        final HashMap<String, TableInfo.Column> _columnsNewDailyResults = new HashMap<String, TableInfo.Column>(8);
        _columnsNewDailyResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDailyResults.put("challenge_date", new TableInfo.Column("challenge_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDailyResults.put("challenge_word", new TableInfo.Column("challenge_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDailyResults.put("guess_no", new TableInfo.Column("guess_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDailyResults.put("success_flag", new TableInfo.Column("success_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDailyResults.put("current_streak", new TableInfo.Column("current_streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // daily_points and total_points_score have the not-null flag false because their CREATE
        // TABLE declarations lack NOT NULL. Adding NOT NULL in only one of the two places would
        // make a newly created database fail this check.
        _columnsNewDailyResults.put("daily_points", new TableInfo.Column("daily_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDailyResults.put("total_points_score", new TableInfo.Column("total_points_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewDailyResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewDailyResults = new HashSet<TableInfo.Index>(1);
        _indicesNewDailyResults.add(new TableInfo.Index("index_new_daily_results_challenge_date", true, Arrays.asList("challenge_date")));
        final TableInfo _infoNewDailyResults = new TableInfo("new_daily_results", _columnsNewDailyResults, _foreignKeysNewDailyResults, _indicesNewDailyResults);
        final TableInfo _existingNewDailyResults = TableInfo.read(_db, "new_daily_results");
        if (! _infoNewDailyResults.equals(_existingNewDailyResults)) {
          return new RoomOpenHelper.ValidationResult(false, "new_daily_results(com.valsatia.ghici1din5.model.DailyChallengeResult).\n"
                  + " Expected:\n" + _infoNewDailyResults + "\n"
                  + " Found:\n" + _existingNewDailyResults);
        }
        final HashMap<String, TableInfo.Column> _columnsNewIdentity = new HashMap<String, TableInfo.Column>(8);
        _columnsNewIdentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("savedBest", new TableInfo.Column("savedBest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("actualPointScore", new TableInfo.Column("actualPointScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("playedGamesNo", new TableInfo.Column("playedGamesNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("registeredRemote", new TableInfo.Column("registeredRemote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewIdentity.put("correctionVersion", new TableInfo.Column("correctionVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewIdentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewIdentity = new HashSet<TableInfo.Index>(1);
        _indicesNewIdentity.add(new TableInfo.Index("index_new_identity_guid", true, Arrays.asList("guid")));
        final TableInfo _infoNewIdentity = new TableInfo("new_identity", _columnsNewIdentity, _foreignKeysNewIdentity, _indicesNewIdentity);
        final TableInfo _existingNewIdentity = TableInfo.read(_db, "new_identity");
        if (! _infoNewIdentity.equals(_existingNewIdentity)) {
          return new RoomOpenHelper.ValidationResult(false, "new_identity(com.valsatia.ghici1din5.model.UserIdentity).\n"
                  + " Expected:\n" + _infoNewIdentity + "\n"
                  + " Found:\n" + _existingNewIdentity);
        }
        // The older daily_results and identity tables are validated just like the new ones, so
        // they must still exist with exactly these columns.
        final HashMap<String, TableInfo.Column> _columnsDailyResults = new HashMap<String, TableInfo.Column>(6);
        _columnsDailyResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyResults.put("challenge_date", new TableInfo.Column("challenge_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyResults.put("challenge_word", new TableInfo.Column("challenge_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyResults.put("guess_no", new TableInfo.Column("guess_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyResults.put("success_flag", new TableInfo.Column("success_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyResults.put("current_streak", new TableInfo.Column("current_streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyResults = new HashSet<TableInfo.Index>(1);
        _indicesDailyResults.add(new TableInfo.Index("index_daily_results_challenge_date", true, Arrays.asList("challenge_date")));
        final TableInfo _infoDailyResults = new TableInfo("daily_results", _columnsDailyResults, _foreignKeysDailyResults, _indicesDailyResults);
        final TableInfo _existingDailyResults = TableInfo.read(_db, "daily_results");
        if (! _infoDailyResults.equals(_existingDailyResults)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_results(com.valsatia.ghici1din5.model.OldDailyChallengeResult).\n"
                  + " Expected:\n" + _infoDailyResults + "\n"
                  + " Found:\n" + _existingDailyResults);
        }
        final HashMap<String, TableInfo.Column> _columnsIdentity = new HashMap<String, TableInfo.Column>(5);
        _columnsIdentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("savedBest", new TableInfo.Column("savedBest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("registeredRemote", new TableInfo.Column("registeredRemote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdentity = new HashSet<TableInfo.Index>(1);
        _indicesIdentity.add(new TableInfo.Index("index_identity_guid", true, Arrays.asList("guid")));
        final TableInfo _infoIdentity = new TableInfo("identity", _columnsIdentity, _foreignKeysIdentity, _indicesIdentity);
        final TableInfo _existingIdentity = TableInfo.read(_db, "identity");
        if (! _infoIdentity.equals(_existingIdentity)) {
          return new RoomOpenHelper.ValidationResult(false, "identity(com.valsatia.ghici1din5.model.OldUserIdentity).\n"
                  + " Expected:\n" + _infoIdentity + "\n"
                  + " Found:\n" + _existingIdentity);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f0e3c2a9b7d41c68e2a4b1d9c7f3e05");
    // The helper uses the context and file name from the database configuration together with the
    // callback built above. The configuration's factory decides which SQLite implementation opens
    // the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are mapped. Writes to the listed
    // tables notify observers, so a new table must be listed here as well.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HungarianWord","new_daily_results","new_identity","daily_results","identity");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread. All rows are deleted in one transaction, so the five
    // tables are emptied together or not at all.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HungarianWord`");
      _db.execSQL("DELETE FROM `new_daily_results`");
      _db.execSQL("DELETE FROM `new_identity`");
      _db.execSQL("DELETE FROM `daily_results`");
      _db.execSQL("DELETE FROM `identity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM then runs only if no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WordDao getWordDao() {
    // The unsynchronized read handles the usual case. The second null test inside the lock stops
    // two racing threads from each building a WordDao_Impl. The four getters below follow the same
    // pattern, each with its own field.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  @Override
  public DailyResultDao getDailyResultDao() {
    if (_dailyResultDao != null) {
      return _dailyResultDao;
    } else {
      synchronized(this) {
        if(_dailyResultDao == null) {
          _dailyResultDao = new DailyResultDao_Impl(this);
        }
        return _dailyResultDao;
      }
    }
  }

  @Override
  public IdentityDao getIdentityDao() {
    if (_identityDao != null) {
      return _identityDao;
    } else {
      synchronized(this) {
        if(_identityDao == null) {
          // Each DAO receives this same database object, so, as in WordDao_Impl, its transactions
          // go through this instance.
          _identityDao = new IdentityDao_Impl(this);
        }
        return _identityDao;
      }
    }
  }

  @Override
  public OldIdentityDao getOldIdentityDao() {
    if (_oldIdentityDao != null) {
      return _oldIdentityDao;
    } else {
      synchronized(this) {
        if(_oldIdentityDao == null) {
          _oldIdentityDao = new OldIdentityDao_Impl(this);
        }
        return _oldIdentityDao;
      }
    }
  }

  @Override
  public OldDailyResultDao getOldDailyResultDao() {
    if (_oldDailyResultDao != null) {
      return _oldDailyResultDao;
    } else {
      synchronized(this) {
        if(_oldDailyResultDao == null) {
          // This getter follows the same double-checked creation, with synchronized(this) shared
          // by all five getters.
          _oldDailyResultDao = new OldDailyResultDao_Impl(this);
        }
        return _oldDailyResultDao;
      }
    }
  }
}
