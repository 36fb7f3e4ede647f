/*
 * Room's generated implementation of the database. createOpenHelper supplies the callback that
 * creates, drops and validates the hyt, furzed and sautoir tables and records the schema identity
 * hash; createInvalidationTracker watches those three tables for change notifications;
 * clearAllTables empties them in one transaction; createOSDao builds the DAO once and shares it
 * across threads.
 */
package syrodex;

import app.database.AdRecordDao;
import app.database.HytFurzedSautoirDao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile AdRecordDao _adRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and matches version = 1 on the database
    // annotation; on open, Room compares it and the identity hash given at the end of this call
    // with what the file already stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and `a` is the only primary key column; this text must match
        // the column list checked in onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hyt` (`a` TEXT NOT NULL, `b` TEXT NOT NULL, `c` TEXT NOT NULL, `d` TEXT NOT NULL, `e` TEXT NOT NULL, `f` TEXT NOT NULL, `g` TEXT NOT NULL, `h` REAL NOT NULL, `i` INTEGER NOT NULL, `j` TEXT NOT NULL, `k` INTEGER NOT NULL, `l` TEXT NOT NULL, `m` INTEGER NOT NULL, `n` INTEGER NOT NULL, `o` INTEGER NOT NULL, `p` INTEGER NOT NULL, `q` INTEGER NOT NULL, PRIMARY KEY(`a`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `furzed` (`a` TEXT NOT NULL, `b` INTEGER NOT NULL, `c` TEXT NOT NULL, `d` TEXT NOT NULL, `e` INTEGER NOT NULL, PRIMARY KEY(`a`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sautoir` (`a` TEXT NOT NULL, `b` TEXT NOT NULL, PRIMARY KEY(`a`))");
        // The master table keeps one row, id 42, holding the same identity hash as the one passed
        // to RoomOpenHelper, which is how a later open tells whether the stored schema is the
        // expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fc9d82c1e8f83501438d5a3589ce4fe')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: the tables are dropped before the registered callbacks
        // are told, and mCallbacks is null when no callback was added.
        _db.execSQL("DROP TABLE IF EXISTS `hyt`");
        _db.execSQL("DROP TABLE IF EXISTS `furzed`");
        _db.execSQL("DROP TABLE IF EXISTS `sautoir`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only fires the first time the database file is created; the tables themselves already
        // exist from createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up on this connection, so
        // change tracking is ready before any onOpen callback runs queries.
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
        // Room's standard step before migrations: it removes FTS sync triggers so a migration can
        // alter tables freely.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns in the argument order name, type, not-null, primary-key position,
        // default value and origin; position 1 marks `a` as the single key column and 0 marks
        // every other column as outside the key. The capacity of 17 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsHyt = new HashMap<String, TableInfo.Column>(17);
        _columnsHyt.put("a", new TableInfo.Column("a", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("c", new TableInfo.Column("c", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("d", new TableInfo.Column("d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("e", new TableInfo.Column("e", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("f", new TableInfo.Column("f", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("g", new TableInfo.Column("g", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("h", new TableInfo.Column("h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("i", new TableInfo.Column("i", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("j", new TableInfo.Column("j", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("k", new TableInfo.Column("k", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("l", new TableInfo.Column("l", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("m", new TableInfo.Column("m", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("n", new TableInfo.Column("n", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("o", new TableInfo.Column("o", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("p", new TableInfo.Column("p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyt.put("q", new TableInfo.Column("q", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHyt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHyt = new TableInfo("hyt", _columnsHyt, _foreignKeysHyt, _indicesHyt);
        // The live schema is read back from the file and compared as a whole, covering columns,
        // foreign keys and indices; a mismatch returns a failed result whose message lists both
        // sides, and Room reports that as an error instead of opening.
        final TableInfo _existingHyt = TableInfo.read(_db, "hyt");
        if (! _infoHyt.equals(_existingHyt)) {
          return new RoomOpenHelper.ValidationResult(false, "hyt(syrodex.PSORIC).\n"
                  + " Expected:\n" + _infoHyt + "\n"
                  + " Found:\n" + _existingHyt);
        }
        // Same check for furzed: five columns with `a` as the key.
        final HashMap<String, TableInfo.Column> _columnsFurzed = new HashMap<String, TableInfo.Column>(5);
        _columnsFurzed.put("a", new TableInfo.Column("a", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurzed.put("b", new TableInfo.Column("b", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurzed.put("c", new TableInfo.Column("c", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurzed.put("d", new TableInfo.Column("d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurzed.put("e", new TableInfo.Column("e", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFurzed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFurzed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFurzed = new TableInfo("furzed", _columnsFurzed, _foreignKeysFurzed, _indicesFurzed);
        final TableInfo _existingFurzed = TableInfo.read(_db, "furzed");
        if (! _infoFurzed.equals(_existingFurzed)) {
          return new RoomOpenHelper.ValidationResult(false, "furzed(syrodex.CLAVIOL).\n"
                  + " Expected:\n" + _infoFurzed + "\n"
                  + " Found:\n" + _existingFurzed);
        }
        // Same check for sautoir: two text columns with `a` as the key; only when all three tables
        // match is a successful result returned.
        final HashMap<String, TableInfo.Column> _columnsSautoir = new HashMap<String, TableInfo.Column>(2);
        _columnsSautoir.put("a", new TableInfo.Column("a", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSautoir.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSautoir = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSautoir = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSautoir = new TableInfo("sautoir", _columnsSautoir, _foreignKeysSautoir, _indicesSautoir);
        final TableInfo _existingSautoir = TableInfo.read(_db, "sautoir");
        if (! _infoSautoir.equals(_existingSautoir)) {
          return new RoomOpenHelper.ValidationResult(false, "sautoir(syrodex.QUITRENT).\n"
                  + " Expected:\n" + _infoSautoir + "\n"
                  + " Found:\n" + _existingSautoir);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8fc9d82c1e8f83501438d5a3589ce4fe", "108f2577cd4d3d4b5b0cc7ebd1deb512");
    // The helper gets the configured database name and the callback above; the factory from the
    // configuration decides which SQLite helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only the three entity
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hyt","furzed","sautoir");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows it, because the
    // deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all; endTransaction in finally closes the
      // transaction even if a delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hyt`");
      _db.execSQL("DELETE FROM `furzed`");
      _db.execSQL("DELETE FROM `sautoir`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file first; VACUUM runs only
      // outside any open transaction, since SQLite does not allow VACUUM within one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation declares, so Room can
    // check they were supplied when the database is built.
    _typeConvertersMap.put(AdRecordDao.class, HytFurzedSautoirDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty and no specs are required below.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public AdRecordDao createOSDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
    // exists, and the second check inside the lock keeps two threads that both saw null from
    // building two instances.
    if (_adRecordDao != null) {
      return _adRecordDao;
    } else {
      synchronized(this) {
        if(_adRecordDao == null) {
          _adRecordDao = new HytFurzedSautoirDao(this);
        }
        return _adRecordDao;
      }
    }
  }
}
