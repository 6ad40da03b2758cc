/*
 * Opens the top-up screen from the home menu as vendor 100100, fills it in and submits it, then
 * checks what the server recorded. openTopup waits until the phone field holds the vendor number,
 * the value later sent as reference.
 */
package ls.co.onepay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import app.home.TopupFragment;
import app.home2.HomeFragment;
import ls.co.onepay.AppTestSupport;
import ls.co.onepay.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The top-up request, opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class TopupTest extends AppTestSupport {

    @Test
    public void requestByMpesaIsRecordedAndTheScreenCloses() throws Exception {
        openTopup();
        type(R.id.etAmount, "1500");
        ((Spinner) view(R.id.spinnerPaymentMethod)).setSelection(1);
        // Position 1 of the method spinner sends M-Pesa. Calling idle lets any posted selection
        // callback run before the submit reads the selection.
        idle();
        view(R.id.btnSubmitTopup).performClick();
        waitForScreen(HomeFragment.class);

        assertEquals(1, backend.topups().size());
        JSONObject request = backend.topups().get(0);
        assertEquals("100100", request.getString("vendor_id"));
        assertEquals(1500.0, request.getDouble("amount"), 0);
        assertEquals("M-Pesa", request.getString("payment_method"));
        assertEquals("100100", request.getString("reference"));
        // The toast carries the reference id that the server made for the request.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(request.getString("reference_id")));
    }

    @Test
    public void requestUnderTheMinimumIsRefused() {
        openTopup();
        type(R.id.etAmount, "500");
        view(R.id.btnSubmitTopup).performClick();
        // The server accepts any positive amount, so the refusal of 500 comes from the app's
        // minimum of M1,000.00, and nothing reaches the server.
        waitUntil("the refusal", () -> "Minimum request amount is M1,000.00".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.topups().isEmpty());
        assertTrue(current() instanceof TopupFragment);
    }

    private void openTopup() {
        logIn("100100", "57000001", "123456");
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_topup, 0);
        waitForScreen(TopupFragment.class);
        waitUntil("the reference", () -> "100100".equals(((EditText) view(R.id.etPhoneNumber)).getText().toString()));
    }
}
