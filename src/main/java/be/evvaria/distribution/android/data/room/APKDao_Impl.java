/*
 * Stores and reads APK records (id, URL path, creation time, version code) in the Room table
 * APKFile. save and deleteAPKFile run as suspend calls through CoroutinesRoom.execute, each inside
 * its own transaction. getAPKFile is a blocking query that maps the first row back into an
 * APKModel.
 */
package be.evvaria.distribution.android.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class APKDao_Impl implements APKDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for APKModel rows.
   */
  private final EntityInsertionAdapter<APKModel> __insertionAdapterOfAPKModel;

  /**
   * One reusable DELETE statement, acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAPKFile;

  public APKDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPKModel = new EntityInsertionAdapter<APKModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means saving a model whose id already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `APKFile` (`id`,`urlPath`,`createdAt`,`versionCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final APKModel value) {
        // Bind indexes are 1-based and follow the column order of the INSERT above.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getUrlPath());
        statement.bindLong(3, value.getCreatedAt());
        statement.bindLong(4, value.getVersionCode());
      }
    };
    this.__preparedStmtOfDeleteAPKFile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM APKFile";
        return _query;
      }
    };
  }

  @Override
  public Object save(final APKModel file, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAPKModel.insertAndReturnId(file);
          // Without this mark, endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAPKFile(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is released in the outer finally, so it returns to the shared slot even
        // when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAPKFile.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAPKFile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public APKModel getAPKFile() {
    final String _sql = "SELECT * from APKFile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Each lookup throws if its column is absent, so a schema mismatch fails here instead of
      // reading the wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final APKModel _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrlPath;
        _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result = new APKModel(_tmpId,_tmpUrlPath,_tmpCreatedAt,_tmpVersionCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
