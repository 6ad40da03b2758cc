/*
 * Immutable settings handed to OpenHelperFactory.open: a possibly null context and name, a
 * required SQLite open callback, and two flags for migration and multi-instance use.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {

    @Nullable
    public final Context context;

    @Nullable
    public final String name;

    @NonNull
    public final SupportSQLiteOpenHelper.Callback callback;

    public final boolean allowMigration;

    public final boolean multiInstance;

    public DatabaseConfig(
            @Nullable Context context,
            @Nullable String name,
            @NonNull SupportSQLiteOpenHelper.Callback callback,
            boolean allowMigration,
            boolean multiInstance
    ) {
        // A null callback is rejected with an exception before any field is set, so a constructed
        // config always carries one.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowMigration = allowMigration;
        this.multiInstance = multiInstance;
    }
}
