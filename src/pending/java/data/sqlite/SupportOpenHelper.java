/*
 * Hands out a writable SupportDatabase, reports its name, toggles write-ahead logging, and can be
 * closed.
 */
package data.sqlite;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    SupportDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean z);
}
