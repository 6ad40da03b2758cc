/*
 * Binds values to statement parameters by index; close releases the binder.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindNull(int index);

    /**
     * The value comes before the index here and in bindString, unlike the other bind methods.
     */
    void bindLong(long value, int index);

    void bindDouble(int index, double value);

    void bindString(@Nullable String value, int index);

    void bindBlob(int index, @NonNull byte[] value);


}
