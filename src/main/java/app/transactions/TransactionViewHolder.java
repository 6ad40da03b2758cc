/*
 * Holds the five text views of one transaction row so an adapter can bind data without repeated
 * lookups. The constructor resolves each view by id once and fails fast with a null-check error if
 * the inflated row lacks any of them.
 */
package app.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ls.co.onepay.R;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;

    public TransactionViewHolder(View view) {
        super(view);
        // Ids map to fields as reference to title, meter to subtitle, then amount and date, and
        // units to status. Each cast to TextView throws ClassCastException if the layout uses
        // another view type for that id.
        View title = view.findViewById(R.id.tvTxnReference);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View subtitle = view.findViewById(R.id.tvTxnMeter);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(...)");
        this.subtitleView = (TextView) subtitle;
        View amount = view.findViewById(R.id.tvTxnAmount);
        Intrinsics.checkNotNullExpressionValue(amount, "findViewById(...)");
        this.amountView = (TextView) amount;
        View date = view.findViewById(R.id.tvTxnDate);
        Intrinsics.checkNotNullExpressionValue(date, "findViewById(...)");
        this.dateView = (TextView) date;
        // statusView is bound to the tvTxnUnits view, so writing to statusView changes that view.
        View status = view.findViewById(R.id.tvTxnUnits);
        Intrinsics.checkNotNullExpressionValue(status, "findViewById(...)");
        this.statusView = (TextView) status;
    }
}
