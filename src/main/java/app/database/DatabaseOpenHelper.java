package app.database;

import androidx.annotation.Nullable;

import app.sqlite.SqliteDatabase;

import java.io.Closeable;

public interface DatabaseOpenHelper extends Closeable {
    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    SqliteDatabase writableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
