/*
 * Sells Econet airtime through the app's screens. The ECONET cell on the Airtime tab opens the
 * screen, and the request panel leads to a confirm panel. The vend then shows a result or an error
 * panel, and Done returns home. The first round checks the phone rule, the recorded sale, printing
 * and the balance. The second round sends a number that only the server refuses.
 */
package ls.co.onepay.vend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import airtime.AirtimeFragment;
import airtime.PrintResultCallback;
import app.home2.HomeFragment;
import ls.co.onepay.AppTestSupport;
import ls.co.onepay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Airtime, from the home screen's ECONET service: continue, confirm, the result, print. */
@RunWith(RobolectricTestRunner.class)
public class AirtimeTest extends AppTestSupport {

    @Test
    public void vendsEconetAirtimePrintsAndShowsARefusal() {
        logIn("100100", "57000001", "123456");
        openEconet();
        assertEquals("Econet (ETL) Airtime", ((Toolbar) view(R.id.toolbar)).getTitle().toString());
        assertEquals("Econet Telecom Lesotho", text(R.id.tvProviderTitle));
        // Four digits fail the app's own phone check, so Continue does not move on to
        // confirmation.
        type(R.id.etPhone, "5700");
        view(R.id.btnAmount20).performClick();
        view(R.id.btnContinue).performClick();
        idle();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.layoutConfirm));

        type(R.id.etPhone, "57000099");
        view(R.id.btnContinue).performClick();
        idle();
        assertTrue(shown(R.id.layoutConfirm));
        assertEquals("M20.00", text(R.id.tvConfirmAmount));
        assertEquals("ETL Econet", text(R.id.tvConfirmProvider));
        view(R.id.btnConfirmVend).performClick();
        waitUntil("the result", () -> shown(R.id.layoutResult));
        // The reference shown is the one the server stored with the airtime record.
        assertEquals("Ref: " + backend.records("airtime").get(0).getString("reference"), text(R.id.tvResultReference));
        assertEquals("Phone: 57000099", text(R.id.tvResultMessage));
        assertEquals("Amount: M20.00", text(R.id.tvResultStatus));

        view(R.id.btnPrintReceipt).performClick();
        assertEquals("Receipt Printed Successfully", ShadowToast.getTextOfLatestToast());
        AirtimeFragment airtime = (AirtimeFragment) current();
        view(R.id.btnDoneResult).performClick();
        // The balance falls by the 20.00 sold: 2,500.00 minus 20.00 gives 2,480.00.
        waitUntil("the lower balance", () -> current() instanceof HomeFragment
                && text(R.id.tvVendorBalance).equals("Vendor Balance: M2,480.00"));
        // A printer that reports after the agent has left the screen finds no context to toast in.
        new PrintResultCallback(0, airtime).invoke(true, "Printed");

        openEconet();
        // The app lets 5700-0099 through to confirmation. The server's rule allows only digits
        // with an optional 266 or +266 before them, so the vend fails and the server's text fills
        // the error panel.
        type(R.id.etPhone, "5700-0099");
        view(R.id.btnAmount5).performClick();
        view(R.id.btnContinue).performClick();
        idle();
        view(R.id.btnConfirmVend).performClick();
        waitUntil("the error panel", () -> shown(R.id.layoutError));
        assertEquals("Invalid mobile number 5700-0099", text(R.id.tvErrorMessage));
        view(R.id.btnTryAgain).performClick();
        idle();
        // Try Again must bring back the request panel.
        assertTrue(shown(R.id.layoutRequest));
    }

    private void openEconet() {
        // Waiting for the balance text means the home screen has loaded before its tabs are used.
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).startsWith("Vendor Balance: M"));
        BottomNavigationView tabs = view(R.id.bottomNavigation);
        tabs.setSelectedItemId(R.id.tab_airtime);
        waitUntil("the airtime tab", () -> "Airtime".contentEquals(((Toolbar) view(R.id.toolbar)).getTitle()));
        RecyclerView grid = view(R.id.recyclerServices);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // ECONET is the first service on the Airtime tab, and the grid is laid out first so that
        // its holder exists.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForScreen(AirtimeFragment.class);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }
}
