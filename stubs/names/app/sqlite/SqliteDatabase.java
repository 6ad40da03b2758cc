package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Stands for androidx.sqlite's SupportSQLiteDatabase.
public interface SqliteDatabase extends SupportSQLiteDatabase {
}
