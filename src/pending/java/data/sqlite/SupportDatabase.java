/*
 * Declares what a closeable SQL database handle offers: compiling statements, running raw SQL,
 * three query forms that return Android cursors (one of them cancellable), an update, transaction
 * control, and checks such as open, read-only and lock ownership. beginTransactionDefault is the
 * only member with a body.
 */
package data.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    SupportStatement compileStatement(String str);

    void execBindArgs(Object[] bindArgs);

    Cursor query(String sql);

    boolean isReadOnly();

    int update(ContentValues contentValues, Object[] whereArgs);

    Cursor query(SupportQuery query, CancellationSignal cancellationSignal);

    String getPath();

    boolean inTransaction();

    boolean isOpen();

    void beginTransaction();

    List getAttachedDatabases();

    void endTransaction();

    void execSQL(String sql);

    boolean isDbLockedByCurrentThread();

    void setTransactionSuccessful();

    void yieldIfContended();

    void yieldIfContendedSafely();

    Cursor query(SupportQuery query);

    /**
     * Forwards to beginTransaction, so implementers need to supply only that method.
     */
    default void beginTransactionDefault() {
        this.beginTransaction();
    }
}
