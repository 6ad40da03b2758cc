package recycler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for androidx.recyclerview's AsyncListDiffer: the list an adapter shows, replaced at once
 * when one side is empty and otherwise through a diff computed off the main thread (DiffTask).
 * Only the newest scheduled list is ever shown.
 */
public final class ListDiffer {
    /** Stands for AsyncDifferConfig: where the diffs run. */
    public static final class Config {
        /**
         * A new pool of daemon threads per Config, where AsyncDifferConfig shares one default
         * two-thread pool.
         */
        public final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "ListDiffer");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final Config config = new Config();
    public final AdapterListUpdateCallback updateCallback;
    public List list;
    public List readOnlyList = Collections.emptyList();
    public int maxScheduledGeneration;

    public ListDiffer(AdapterListUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    /** AsyncListDiffer tells its list listeners here; the app registers none. */
    public void dispatchListChanged() {
    }
}
