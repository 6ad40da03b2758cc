package app.database;

import app.runtime.ArgChecks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.Callback;

public final class DatabaseConfig {

    @Nullable
    public final Context context;

    @Nullable
    public final String name;

    @NonNull
    public final Callback callback;

    public final boolean allowMigration;

    public final boolean multiInstance;

    public DatabaseConfig(
            @Nullable Context context,
            @Nullable String name,
            @NonNull Callback callback,
            boolean allowMigration,
            boolean multiInstance
    ) {
        // Fails at construction, so open() can rely on a non-null callback.
        ArgChecks.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowMigration = allowMigration;
        this.multiInstance = multiInstance;
    }
}
