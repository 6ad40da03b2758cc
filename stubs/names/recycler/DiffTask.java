package recycler;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stands for AsyncListDiffer's background Runnable: diffs the old list against the new one, then on
 * the main thread shows the new list, unless a newer one was scheduled meanwhile.
 */
public final class DiffTask implements Runnable {
    private final ListDiffer differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public DiffTask(ListDiffer differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Compares items with equals, where AsyncListDiffer asks the config's item
                // callback.
                return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Always true, so no item is ever reported changed, where AsyncListDiffer asks its
                // item callback.
                return true;
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (differ.maxScheduledGeneration == generation) {
                differ.list = newList;
                differ.readOnlyList = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.updateCallback);
                differ.dispatchListChanged();
            }
        });
    }
}
