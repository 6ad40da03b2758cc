/*
 * Holds the state behind AppTaskExecutor: a lock guarding lazy creation of mainHandler, and a
 * fixed pool of four threads made by DiskIoThreadFactory.
 */
package app.taskexecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor {
    @NonNull
    public final Object lock = new Object();

    @NonNull
    public final ExecutorService diskIOThreadExecutor =
            Executors.newFixedThreadPool(
                     4, // 4 threads
                    new DiskIoThreadFactory());

    @Nullable
    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
    }


    @NonNull
    public static Handler createHandler(@NonNull Looper looper) {
        // Builds an asynchronous handler, whose messages are not held back by synchronous
        // barriers. Before API 28 it calls the (Looper, Callback, boolean async) constructor by
        // reflection, and if that fails it falls back to an ordinary handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        try {
            return Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        return new Handler(looper);
    }
}
