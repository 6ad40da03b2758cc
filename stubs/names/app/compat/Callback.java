package app.compat;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

// Stands for androidx.sqlite's SupportSQLiteOpenHelper.Callback.
public abstract class Callback extends SupportSQLiteOpenHelper.Callback {
    public Callback(int version) {
        super(version);
    }
}
