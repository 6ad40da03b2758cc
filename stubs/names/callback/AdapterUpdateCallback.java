package callback;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview's AdapterListUpdateCallback: passes the changes of a list on
 * to the adapter that shows it.
 */
public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final RecyclerView.Adapter adapter;

    public AdapterUpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void notifyRangeInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    public void notifyRangeRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        notifyRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        notifyRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
