/*
 * Walks the LEC prepaid electricity screen for vendor 100100: empty input, an unknown meter, a
 * meter check, and a vend with its token. It then prints, sends, reprints by meter and receipt,
 * and navigates up back home. Values typed earlier stay in their fields, so the later checks reuse
 * the amount 100.
 */
package ls.co.onepay.vend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.electricity.PrepaidElectricityFragment;
import app.home2.HomeFragment;
import ls.co.onepay.AppTestSupport;
import ls.co.onepay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Prepaid electricity, from the home screen's LEC service: check, vend, print, send, reprint. */
@RunWith(RobolectricTestRunner.class)
public class ElectricityTest extends AppTestSupport {

    @Test
    public void checksVendsPrintsAndReprints() {
        logIn("100100", "57000001", "123456");
        openLec();
        // With no meter or amount, the app refuses on its own check.
        view(R.id.btnCheck).performClick();
        idle();
        assertEquals("Please fill all fields correctly", ShadowToast.getTextOfLatestToast());

        type(R.id.etMeter, "11111111111");
        type(R.id.etAmount, "100");
        view(R.id.btnCheck).performClick();
        waitUntil("the error panel", () -> shown(R.id.layoutError));
        // The server's refusal text for an unknown meter fills the error panel.
        assertEquals("Meter 11111111111 not found", text(R.id.tvErrorMessage));
        view(R.id.btnBackError).performClick();
        idle();
        assertTrue(shown(R.id.layoutRequest));

        type(R.id.etMeter, "04040404040");
        type(R.id.etPhone, "57000099");
        view(R.id.btnCheck).performClick();
        waitUntil("the details", () -> shown(R.id.layoutDetails));
        assertEquals("Name: Mpho Letsie", text(R.id.tvCustomerName));
        assertEquals("Location: Maseru West", text(R.id.tvLocation));
        // The amount comes from the server's reply, which is formatted to two decimals.
        assertEquals("Amount: M 100.00", text(R.id.tvVendAmount));

        view(R.id.btnVend).performClick();
        waitUntil("the token", () -> shown(R.id.layoutResult));
        JSONObject sale = backend.transactions("100100").get(0);
        // The server's token is 20 random digits. The pattern puts a space after every four
        // characters except at the end, so 12345678901234567890 becomes 1234 5678 9012 3456 7890,
        // the grouping the screen shows.
        String token = sale.getString("token").replaceAll("(.{4})(?!$)", "$1 ");
        assertEquals(token, text(R.id.tvToken));
        // The server divides the amount by its price per kWh and rounds the result to two
        // decimals.
        assertEquals("Units: 62.50 kWh", text(R.id.tvUnits));

        view(R.id.btnPrint).performClick();
        // The receipt is the first entry logged under the Printer tag.
        String receipt = ShadowLog.getLogsForTag("Printer").get(0).msg;
        assertTrue(receipt, receipt.startsWith("   *** NORTHGRID PREPAID ***\n"));
        assertTrue(receipt, receipt.contains("\n    " + token + "\n"));
        view(R.id.btnSend).performClick();
        assertEquals("Token ready for 57000099", ShadowToast.getTextOfLatestToast());

        view(R.id.btnFinish).performClick();
        waitUntil("the lower balance", () -> current() instanceof HomeFragment
                && text(R.id.tvVendorBalance).equals("Vendor Balance: M2,400.00"));

        openLec();
        view(R.id.btnReprintToken).performClick();
        idle();
        // A reprint needs at least a meter number, and the app checks this.
        assertEquals("Please enter Meter Number", ShadowToast.getTextOfLatestToast());
        type(R.id.etMeter, "04040404040");
        type(R.id.etReceiptNumber, sale.getString("receipt_number"));
        // With both the meter and the receipt number, the server returns that sale again with the
        // same token.
        view(R.id.btnReprintToken).performClick();
        waitUntil("the reprinted token", () -> shown(R.id.layoutResult));
        assertEquals(token, text(R.id.tvToken));
        // The first up press goes from the result back to the request panel, and the second leaves
        // the screen for home.
        navigateUp();
        assertTrue(shown(R.id.layoutRequest));
        navigateUp();
        waitForScreen(HomeFragment.class);
    }

    private void openLec() {
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).startsWith("Vendor Balance: M"));
        RecyclerView grid = view(R.id.recyclerServices);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // LEC is position 2 in the grid that the home screen first shows for this vendor.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitForScreen(PrepaidElectricityFragment.class);
    }

    private void navigateUp() {
        Toolbar toolbar = view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's up button is found by its type, ImageButton, among the toolbar's
            // children.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }
}
