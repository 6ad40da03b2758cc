package ls.co.onepay;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import app.home2.HomeFragment;
import app.login.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Save the vendor number, log in with mobile number and PIN, reopen into home while the session is recent. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends AppTestSupport {

    @Test
    public void savesVendorNumberLogsInAndReopensIntoHome() {
        launch();
        waitForScreen(LoginFragment.class);
        waitUntil("the session check", () -> view(R.id.loadingOverlay).getVisibility() == View.GONE);

        pressEnter();
        waitForError("Please enter both fields");
        type(R.id.etMobileNo, "57000001");
        type(R.id.etPassword, "12a3");
        assertEquals("123", text(R.id.etPassword));
        assertEquals("3 of 6 digits", text(R.id.tvPinCounter));
        pressEnter();
        waitForError("PIN must be 6 digits");
        type(R.id.etPassword, "123456");
        waitForError("Vendor number not set");

        type(R.id.etClientNumber, "100100");
        view(R.id.btnSaveClientNumber).performClick();
        assertEquals("Vendor Number saved: 100100", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.clientOverlay).getVisibility());

        type(R.id.etPassword, "000000");
        waitForError("Incorrect mobile number or PIN");
        type(R.id.etPassword, "123456");
        waitForScreen(HomeFragment.class);

        controller.pause().stop().destroy();
        launch();
        waitForScreen(HomeFragment.class);
    }

    private void pressEnter() {
        view(R.id.etPassword).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private void waitForError(String message) {
        waitUntil(message, () -> message.equals(text(R.id.tvSessionStatus))
                && view(R.id.tvSessionStatus).getVisibility() == View.VISIBLE);
    }
}
