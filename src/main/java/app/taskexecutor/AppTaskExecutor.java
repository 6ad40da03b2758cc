/*
 * Process-wide entry point for running work: a shared disk IO executor and posting to the main
 * thread. getInstance lazily creates one instance, and postToMainThread uses its
 * DefaultTaskExecutor's lock and handler field so that the main handler is built at most once.
 */
package app.taskexecutor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import android.os.Looper;

import androidx.annotation.NonNull;

public final class AppTaskExecutor {

    /**
     * Hands its tasks to the arch task executor's disk IO threads, so they may run side by side.
     */
    @NonNull
    public static final Executor ioExecutor =
            ArchTaskExecutor.getIOThreadExecutor();

    @NonNull
    public final DefaultTaskExecutor taskExecutor;

    public static volatile AppTaskExecutor instance;

    public AppTaskExecutor() {
        this.taskExecutor = new DefaultTaskExecutor();
    }

    @NonNull
    public static AppTaskExecutor getInstance() {
        // Double-checked locking: the volatile read skips the lock once the instance is set, and
        // the second check inside the lock stops two racing threads from each creating one.
        if (instance != null) {
            return instance;
        } else {
            synchronized (AppTaskExecutor.class) {
                if (instance == null) {
                    instance = new AppTaskExecutor();
                }
            }
        }
        return instance;
    }


    public void postToMainThread(@NonNull Runnable runnable) {
        DefaultTaskExecutor taskExecutor = this.taskExecutor;
        // The main-thread handler is created lazily on first use.
        if (taskExecutor.mainHandler == null) {
            synchronized (taskExecutor.lock) {
                if (taskExecutor.mainHandler == null) {
                    taskExecutor.mainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        taskExecutor.mainHandler.post(runnable);
    }

}
