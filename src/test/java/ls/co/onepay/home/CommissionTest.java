/*
 * Logs in as different vendors and users, presses the home screen's convert and payout buttons,
 * and waits on the toast or the balance text after each press. The server keeps balances between
 * calls within one test, so the order of presses in the first test decides the numbers it sees.
 */
package ls.co.onepay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.home2.HomeFragment;
import app.home2.HomeUiState;

import ls.co.onepay.AppTestSupport;
import ls.co.onepay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Converting commission and the payout request on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest extends AppTestSupport {

    @Test
    public void ownerRequestsPayoutConvertsThenHasTooLittleCommission() {
        logIn("100100", "57000001", "123456");
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M2,500.00"));
        view(R.id.btnProfileUpdate).performClick();
        // A payout records the request but leaves commission and balance unchanged, so the 150.00
        // commission is still there to convert next. The toast is a fixed text, not the server's
        // message, which names a reference.
        waitUntil("the payout reply", () -> "Payout request successfully queued for audit review.".equals(ShadowToast.getTextOfLatestToast()));

        view(R.id.btnConvertCommission).performClick();
        // Converting adds the 150.00 commission to the 2,500.00 balance, which gives 2,650.00, and
        // sets the commission to zero.
        waitUntil("the new balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M2,650.00"));
        assertEquals("M0.00", text(R.id.tvCommission));

        view(R.id.btnConvertCommission).performClick();
        // With no commission left, the refusal text is not one the server builds, so it comes from
        // the app's own minimum check.
        waitUntil("the refusal", () -> "Minimum commission amount to convert is M100.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void convertWithoutTheVendorNumberEndsTheLoading() {
        logIn("100100", "57000001", "123456");
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M2,500.00"));
        // Removing clientNumber from onepay_prefs makes convert start without the vendor number it
        // needs.
        activity.getSharedPreferences("onepay_prefs", Context.MODE_PRIVATE).edit().remove("clientNumber").commit();
        view(R.id.btnConvertCommission).performClick();
        waitUntil("the message", () -> "Missing profile preferences.".equals(ShadowToast.getTextOfLatestToast()));
        // The loading flag must also be cleared on this early exit, or the screen would stay in
        // its loading state.
        assertFalse(((HomeUiState) ((HomeFragment) current()).getViewModel().uiState.getValue()).isActionLoading);
    }

    @Test
    public void agentMayNotConvert() {
        logIn("100100", "58000002", "654321");
        // The role in the balance reply belongs to the user who logged in last, here the agent
        // with mobile 58000002.
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M2,500.00"));
        view(R.id.btnConvertCommission).performClick();
        waitUntil("the refusal", () -> "Only Owners are allowed to convert commission.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownerWithLowBalanceMayNotConvert() {
        logIn("200200", "62000003", "111111");
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M300.00"));
        view(R.id.btnConvertCommission).performClick();
        // The balance of M300.00 is under the M500 the app requires.
        waitUntil("the refusal", () -> "Balance must be greater than M500 to convert commission.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payoutRequestShowsTheReply() {
        logIn("300300", "63000004", "222222");
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M800.00"));
        view(R.id.btnProfileUpdate).performClick();
        // This vendor has no commission, so the server refuses the payout, and the toast shows the
        // server's exception text.
        waitUntil("the reply", () -> "No commission to pay out".equals(ShadowToast.getTextOfLatestToast()));
    }
}
