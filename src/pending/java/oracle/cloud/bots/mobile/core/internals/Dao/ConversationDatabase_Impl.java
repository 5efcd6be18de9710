/*
 * Concrete Room database that builds its SQLite open helper from the configuration, tracks the
 * Conversation table for invalidation, wipes that table on request and hands out a single lazily
 * created DAO.
 */
package oracle.cloud.bots.mobile.core.internals.Dao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.ConversationOpenDelegate;
import persistence.DependencyResolver;

import data.sqlite.SupportDatabase;
import data.sqlite.SupportOpenHelper;

import sqliteconfig.SupportConfiguration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDatabase_Impl extends ConversationDatabase {
    // Volatile, so the double-checked locking in getConversationDao publishes a fully built DAO to
    // other threads.
    public volatile DependencyResolver _conversationDao;

    // These three static accessors all return the same RoomDatabase callback list, and setDatabase
    // writes mDatabase. They let code outside the class reach these protected fields.
    public static List callbacksForDrop(ConversationDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ConversationDatabase_Impl impl, SupportDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List callbacksForCreate(ConversationDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpen(ConversationDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the two strings, as identity and legacy hashes, against the hash
        // stored in an existing database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ConversationOpenDelegate(this),
                "25de0a67675500cc09599d6bc077cf73", "95ca0fdf8f1ef83cd40db9e5d7a3a511");
        Context context = configuration.context;
        String name = configuration.name;
        final SupportConfiguration _sqliteConfig = new SupportConfiguration(context, name, _openCallback, false, false);
        final SupportOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked; only Conversation is.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Conversation");
    }

    @Override
    public final void clearAllTables() {
        // Room throws if this runs on the main thread.
        assertNotMainThread();
        final SupportDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Conversation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction has ended. VACUUM cannot run inside a
            // transaction, which is why it is skipped while one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class maps to an empty list, so it needs no type converters.
        _typeConvertersMap.put(DependencyResolver.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final DependencyResolver getConversationDao() {
        // Fast path with no lock. The second null check inside the lock ensures that two racing
        // threads create only one DAO.
        if (_conversationDao != null) {
            return _conversationDao;
        } else {
            synchronized(this) {
                if(_conversationDao == null) {
                    _conversationDao = new DependencyResolver(this);
                }
                return _conversationDao;
            }
        }
    }
}
