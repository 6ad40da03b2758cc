/*
 * Opens a database for writing and switches write-ahead logging; close comes from Closeable.
 */
package app.database;

import androidx.annotation.Nullable;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface DatabaseOpenHelper extends Closeable {
    @Nullable
    SupportSQLiteDatabase writableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
