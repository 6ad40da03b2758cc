package ls.co.onepay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.login.LoginFragment;
import app.ui.AboutFragment;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The About screen, opened from the login menu, checks for an update and installs it. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTestSupport {

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        backend.setLatestVersion("2.9", null);
        TextView status = openAbout();
        assertEquals("A new version (2.9) is available!", status.getText().toString());
        Button update = view(R.id.btnUpdate);
        assertEquals(View.VISIBLE, update.getVisibility());

        update.performClick();
        Intent[] install = new Intent[1];
        waitUntil("the install intent", () -> (install[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] expected;
        try (InputStream in = new URL(backend.baseUrl() + "/files/app-update.apk").openStream()) {
            expected = in.readAllBytes();
        }
        File downloaded = new File(activity.getCacheDir(), "update.apk");
        assertArrayEquals(expected, Files.readAllBytes(downloaded.toPath()));
        assertEquals(FileProvider.getUriForFile(activity, "ls.co.onepay.updates", downloaded), install[0].getData());
        waitUntil("the button to come back", update::isEnabled);
    }

    @Test
    public void sameVersionKeepsTheButtonHiddenAndBackLeaves() {
        TextView status = openAbout();
        assertTrue(status.getText().toString().endsWith(" App is up to date"));
        assertEquals(View.GONE, view(R.id.btnUpdate).getVisibility());

        Toolbar toolbar = view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        waitForScreen(LoginFragment.class);
    }

    private TextView openAbout() {
        launch();
        waitForScreen(LoginFragment.class);
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_about, 0);
        waitForScreen(AboutFragment.class);
        assertEquals("Version 2.8", ((TextView) view(R.id.tvVersion)).getText().toString());
        TextView status = view(R.id.tvUpdateStatus);
        waitUntil("the update check", () -> status.getText().length() > 0);
        return status;
    }
}
