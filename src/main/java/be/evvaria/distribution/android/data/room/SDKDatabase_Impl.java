/*
 * Room database implementation for schema version 3 with one table, APKFile. createOpenHelper
 * supplies the callbacks that create, drop, open and validate the schema, and the open helper
 * invokes them as the database file is created, migrated or opened. One APKDao is built lazily on
 * first request and shared afterward. clearAllTables empties the table and then compacts the file.
 */
package be.evvaria.distribution.android.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SDKDatabase_Impl extends SDKDatabase {
  /**
   * volatile so the unsynchronized first check in apkDao sees a fully built instance published by
   * another thread.
   */
  private volatile APKDao _aPKDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 3 is the schema version compared with the version stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These column definitions must match the expected TableInfo in onValidateSchema, or
        // opening fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `APKFile` (`id` TEXT NOT NULL, `urlPath` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema identity hash in this master table row and compares it on open
        // with the hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5a9fd925b97981562c4c5fb3eedcd7c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `APKFile`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database and starts invalidation tracking before the callbacks run, so
        // they can already query and observe changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(new SupportSQLiteConnection(db));
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAPKFile = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type, not-null, primary key position (1 for id, 0 for the other
        // columns), default value, and created-from marker.
        _columnsAPKFile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAPKFile.put("urlPath", new TableInfo.Column("urlPath", "TEXT", true, 0, null, 1));
        _columnsAPKFile.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsAPKFile.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAPKFile = new HashSet(0);
        final HashSet _indicesAPKFile = new HashSet(0);
        final TableInfo _infoAPKFile = new TableInfo("APKFile", _columnsAPKFile, _foreignKeysAPKFile, _indicesAPKFile);
        final TableInfo _existingAPKFile = TableInfo.read(new SupportSQLiteConnection(db), "APKFile");
        if (!_infoAPKFile.equals(_existingAPKFile)) {
          return new RoomOpenHelper.ValidationResult(false, "APKFile(be.evvaria.distribution.android.data.room.APKModel).\n"
                  + " Expected:\n" + _infoAPKFile + "\n"
                  + " Found:\n" + _existingAPKFile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5a9fd925b97981562c4c5fb3eedcd7c", "9c58fdb3619e9a6440b4ea3d0a5c15a3");
    // The two false flags keep the file out of the no-backup directory and disallow data loss on
    // recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so invalidation covers APKFile alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "APKFile");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `APKFile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // APKDao is the only DAO, and it needs no converters.
    _typeConvertersMap.put(APKDao.class, APKDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so both of these collections are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public APKDao apkDao() {
    if (_aPKDao != null) {
      return _aPKDao;
    } else {
      synchronized(this) {
        if(_aPKDao == null) {
          _aPKDao = new APKDao_Impl(this);
        }
        return _aPKDao;
      }
    }
  }
}
