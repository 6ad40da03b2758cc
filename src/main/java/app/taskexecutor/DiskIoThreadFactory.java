/*
 * Creates threads for a disk IO executor and numbers them from 0 in creation order.
 * getAndIncrement is atomic, so threads created at the same time by several callers never get the
 * same number.
 */
package app.taskexecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk IO threads arch_disk_io_0, arch_disk_io_1, ...
 */
public final class DiskIoThreadFactory implements ThreadFactory {
    private final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format("arch_disk_io_%d", threadId.getAndIncrement()));
        return thread;
    }
}
