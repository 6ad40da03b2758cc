/*
 * Binds each LecTransaction in the differ's current list to one inflated item_transaction row and
 * fills five text views from its getters. Row count and binding both read differ.readOnlyList, so
 * a position always indexes the list the RecyclerView was last told about.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.transactions.TransactionViewHolder;

import java.util.Locale;

import ls.co.onepay.R;
import ls.co.onepay.functions.LecTransaction;

import recycler.ListDiffer;

/**
 * The rows of the transactions list, one per LecTransaction. The differ holds the list shown;
 * TransactionsCollector hands it each new list. Kind 1 is the transactions list.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
    /**
     * AdapterListUpdateCallback passes the differ's inserts, removals, moves and changes to this
     * adapter's notify methods, so only changed rows are rebound.
     */
    public final ListDiffer differ = new ListDiffer(new AdapterListUpdateCallback(this));

    public ItemListAdapter(int kind) {
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params resolve against it.
        return new TransactionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        // The cast assumes every list item is a LecTransaction; any other type throws
        // ClassCastException here.
        LecTransaction transaction = (LecTransaction) differ.readOnlyList.get(position);
        holder.titleView.setText(transaction.getReference());
        holder.subtitleView.setText("Meter " + transaction.getMeterNo() + " - " + transaction.getCustomerName());
        // Locale.US fixes the separators: 1234.5 shows as M1,234.50 on any device.
        holder.amountView.setText(String.format(Locale.US, "M%,.2f", transaction.getAmount()));
        // The status view shows energy to two decimals: 3.456 shows as 3.46 kWh.
        holder.statusView.setText(String.format(Locale.US, "%.2f kWh", transaction.getKwh()));
        holder.dateView.setText(transaction.getDateTime());
    }

    @Override
    public int getItemCount() {
        return differ.readOnlyList.size();
    }
}
