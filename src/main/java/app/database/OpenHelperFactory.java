/*
 * Builds a DatabaseOpenHelper from a DatabaseConfig and must not return null.
 */
package app.database;

import androidx.annotation.NonNull;

public interface OpenHelperFactory {

    @NonNull
    DatabaseOpenHelper open(@NonNull DatabaseConfig configuration);

}
