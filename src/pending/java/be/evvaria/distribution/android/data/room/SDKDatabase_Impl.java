package be.evvaria.distribution.android.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import f20.p_2;

import i9.b_2;
import i9.t_2;
import i9.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.sqlite.a_2;
import data.sqlite.e_2;

@SuppressWarnings("unchecked")
public final class SDKDatabase_Impl extends SDKDatabase {
  private volatile APKDao _aPKDao;

  @Override
  @NonNull
  public e_2 createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Schema version 3; the identity hash written into room_master_table must match the one passed
    // to the helper or opening fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final a_2 db) {
        db.p("CREATE TABLE IF NOT EXISTS `APKFile` (`id` TEXT NOT NULL, `urlPath` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash Room compares against on open to detect a schema that
        // differs from the compiled one.
        db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5a9fd925b97981562c4c5fb3eedcd7c')");
      }

      @Override
      public void dropAllTables(@NonNull final a_2 db) {
        db.p("DROP TABLE IF EXISTS `APKFile`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final a_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final a_2 db) {
        // The database is stored and the invalidation tracker set up before callbacks run, so
        // callbacks can already query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final a_2 db) {
        b_2.a(new o9.a_2(db));
      }

      @Override
      public void onPostMigrate(@NonNull final a_2 db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final a_2 db) {
        // Expected shape of APKFile: id is the single primary key column and all four columns are
        // NOT NULL.
        final HashMap<String, t_2> _columnsAPKFile = new HashMap<String, t_2>(4);
        _columnsAPKFile.put("id", new t_2(1, 1, "id", "TEXT", true, null));
        _columnsAPKFile.put("urlPath", new t_2(0, 1, "urlPath", "TEXT", true, null));
        _columnsAPKFile.put("createdAt", new t_2(0, 1, "createdAt", "INTEGER", true, null));
        _columnsAPKFile.put("versionCode", new t_2(0, 1, "versionCode", "INTEGER", true, null));
        final HashSet _foreignKeysAPKFile = new HashSet(0);
        final HashSet _indicesAPKFile = new HashSet(0);
        final w_2 _infoAPKFile = new w_2("APKFile", _columnsAPKFile, _foreignKeysAPKFile, _indicesAPKFile);
        final w_2 _existingAPKFile = a.a_2.L(new o9.a_2(db), "APKFile");
        // Any difference from the on-disk table yields a failed validation whose message shows the
        // expected and found shapes.
        if (!_infoAPKFile.equals(_existingAPKFile)) {
          return new RoomOpenHelper.ValidationResult(false, "APKFile(be.evvaria.distribution.android.data.room.APKModel).\n"
                  + " Expected:\n" + _infoAPKFile + "\n"
                  + " Found:\n" + _existingAPKFile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5a9fd925b97981562c4c5fb3eedcd7c", "9c58fdb3619e9a6440b4ea3d0a5c15a3");
    final p_2 _sqliteConfig = new p_2(configuration.context, configuration.name, _openCallback, false, false);
    final e_2 _helper = configuration.sqliteOpenHelperFactory.b(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "APKFile");
  }

  @Override
  public void clearAllTables() {
    // Clearing must not run on the main thread because it does blocking writes and a VACUUM.
    super.assertNotMainThread();
    final a_2 _db = super.getOpenHelper().L();
    try {
      super.beginTransaction();
      _db.p("DELETE FROM `APKFile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so deleted pages leave the write-ahead log
      // before VACUUM.
      _db.N("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.p("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(APKDao.class, APKDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends g9.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends g9.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends g9.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<g9.b_2> getAutoMigrations(
      @NonNull final Map<Class<? extends g9.a_2>, g9.a_2> autoMigrationSpecs) {
    final List<g9.b_2> _autoMigrations = new ArrayList<g9.b_2>();
    return _autoMigrations;
  }

  @Override
  public APKDao apkDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock ensures only one DAO instance is created.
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
