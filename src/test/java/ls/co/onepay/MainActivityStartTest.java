package ls.co.onepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.login.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README: "Start the app"): MainActivity opens the login screen, printed here. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest extends AppTestSupport {

    @Test
    public void opensTheLoginScreen() {
        launch();
        waitForScreen(LoginFragment.class);
        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("Screen: " + current().getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");

        assertTrue(view(R.id.etMobileNo) instanceof EditText);
        assertTrue(view(R.id.etPassword) instanceof EditText);
        Toolbar toolbar = view(R.id.toolbar);
        assertTrue(toolbar.getMenu().size() > 0);
        assertEquals(View.VISIBLE, view(R.id.btnSaveClientNumber).getVisibility());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hint = view instanceof EditText && ((EditText) view).getHint() != null
                ? " hint=\"" + ((EditText) view).getHint() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text + hint);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
