/*
 * Opens the electricity transactions list from the home menu and compares its rows with the sales
 * the server holds for the vendor. A third test converts one JSON record directly. The vend is
 * made before the list opens, so the first load already includes it.
 */
package ls.co.onepay.transactions;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.transactions.TransactionViewHolder;
import app.transactions.TransactionsFragment;
import ls.co.onepay.AppTestSupport;
import ls.co.onepay.R;
import ls.co.onepay.functions.Backend;
import ls.co.onepay.functions.LecTransaction;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The electricity transactions list, opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest extends AppTestSupport {

    @Test
    public void aVendIsListed() throws Exception {
        logIn("100100", "57000001", "123456");
        Backend.INSTANCE.vendElectricity("100100", "57000001", "04040404040", 80.0);
        // The server lists sales newest first, so index 0 is the sale just made and should be the
        // first row.
        JSONObject sale = backend.transactions("100100").get(0);
        openTransactions();
        RecyclerView list = view(R.id.rvTransactions);
        // The count is compared with the server's whole list, which may also hold sales from its
        // starting data.
        waitUntil("the sales", () -> list.getAdapter().getItemCount() == backend.transactions("100100").size());
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, view(R.id.tvNoData).getVisibility());

        // The list is measured and laid out so that findViewHolderForAdapterPosition can return
        // the bound first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TransactionViewHolder row = (TransactionViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(sale.getString("receipt_number"), row.titleView.getText().toString());
        // The subtitle joins the meter number and the owner name that the server stored with the
        // sale.
        assertEquals("Meter 04040404040 - Mpho Letsie", row.subtitleView.getText().toString());
        assertEquals("M80.00", row.amountView.getText().toString());
    }

    @Test
    public void aVendorWithoutSalesSeesTheEmptyText() {
        // Vendor 300300 has no sales, so the server returns an empty list and the empty text
        // shows.
        logIn("300300", "63000004", "222222");
        openTransactions();
        waitUntil("the empty text", () -> view(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertEquals(0, ((RecyclerView) view(R.id.rvTransactions)).getAdapter().getItemCount());
        assertEquals("No transactions found", ((TextView) view(R.id.tvNoData)).getText().toString());
    }

    @Test
    public void aRecordWithoutUnitsShowsNoUnits() throws Exception {
        // The record has no units_kwh, so fromJson must give 0.0 kWh rather than fail.
        JSONObject record = new JSONObject().put("amount", 80.0).put("vendor_commission", 2.4);
        assertEquals(0.0, LecTransaction.Companion.fromJson(record).getKwh(), 0.0);
    }

    private void openTransactions() {
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_transactions, 0);
        waitForScreen(TransactionsFragment.class);
    }
}
