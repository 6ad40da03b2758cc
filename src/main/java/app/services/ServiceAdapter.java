/*
 * Shows each service as an icon and a name in a RecyclerView and reports taps to the listener. The
 * items list is public and filled from outside. The adapter only reads it by position, so whoever
 * changes the list must notify the adapter afterwards or the shown rows fall out of step.
 */
package app.services;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import listeners.ServiceClickListener;
import ls.co.onepay.R;

/**
 * The home screen's service grid. HomeUiUpdater refills items in place and then notifies; a tap
 * hands the item to the click listener. An item without art shows the placeholder in its colour.
 */
public final class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.Holder> {
    public final ArrayList<ServiceItem> items = new ArrayList<>();
    public final ServiceClickListener listener;

    public ServiceAdapter(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ServiceItem item = items.get(position);
        holder.name.setText(item.getDisplayName());
        // The placeholder and its tint are set first on every bind because holders are recycled
        // and may still show another item's bitmap.
        holder.icon.setImageResource(R.drawable.ic_service);
        holder.icon.setColorFilter(item.getColor());
        // An empty path skips the asset lookup, and a missing or unreadable asset leaves the
        // tinted placeholder in place.
        if (!item.getAssetPath().isEmpty()) {
            try (InputStream in = holder.itemView.getContext().getAssets().open(item.getAssetPath())) {
                holder.icon.setImageBitmap(BitmapFactory.decodeStream(in));
                // The tint is removed so the asset's own colours show instead of the item's
                // colour.
                holder.icon.clearColorFilter();
            } catch (IOException e) {
                // the coloured placeholder stays
            }
        }
        // The listener captures this bind's item, so a tap reports the item last bound to the row
        // without reading the list again.
        holder.itemView.setOnClickListener(v -> listener.onServiceClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the icon and the name once per inflated row, so each bind skips findViewById.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivServiceIcon);
            name = view.findViewById(R.id.tvServiceName);
        }
    }
}
