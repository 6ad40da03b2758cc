package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

// Stands for arch core's ArchTaskExecutor IO executor (getIOThreadExecutor()); the int is a kind tag.
public final class BackgroundExecutor implements Executor {
    public BackgroundExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getIOThreadExecutor().execute(command);
    }
}
