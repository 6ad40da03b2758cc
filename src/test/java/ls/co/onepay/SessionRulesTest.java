/*
 * Drives the app under Robolectric to check when a restart asks for the login again. The test logs
 * in, then moves the stored last-login time back past SessionStore.RECENT_LOGIN_MILLIS and
 * restarts the activity. It then logs in again, logs out, and restarts once more. Both restarts go
 * through relaunchShowsTheLoginForm, which tears the activity down and launches it afresh.
 */
package ls.co.onepay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.core.PreferencesKt;

import app.data.repository.DataStoreKt;
import app.data.repository.SessionStore;
import app.home2.HomeFragment;
import app.login.LoginFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login is recent for the session's window only, and a logout ends the session. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest extends AppTestSupport {

    @Test
    public void anOldLoginOrALogoutAsksForTheLoginAgain() {
        logIn("100100", "57000001", "123456");
        // The time is one second older than the window allows, so the stored login counts as old
        // rather than sitting on the boundary.
        long old = System.currentTimeMillis() - SessionStore.RECENT_LOGIN_MILLIS - 1000;
        // Edits queue behind the app's own, which may need the main looper: edit on another thread.
        Thread edit = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                        DataStoreKt.getDataStore(activity), (prefs, k) -> {
                            prefs.set(SessionStore.lastLoginTimeKey, old);
                            return Unit.INSTANCE;
                        }, c));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which a Runnable may not throw, so it
                // is rethrown unchecked and fails the test.
                throw new AssertionError(e);
            }
        });
        edit.start();
        // The restart must not begin until the old time is stored, or the session check could
        // still read the recent login.
        waitUntil("the edit", () -> !edit.isAlive());
        relaunchShowsTheLoginForm();

        type(R.id.etMobileNo, "57000001");
        type(R.id.etPassword, "123456");
        waitForScreen(HomeFragment.class);
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_logout, 0);
        waitForScreen(LoginFragment.class);
        relaunchShowsTheLoginForm();
    }

    private void relaunchShowsTheLoginForm() {
        controller.pause().stop().destroy();
        launch();
        waitForScreen(LoginFragment.class);
        waitUntil("the session check to end", () -> view(R.id.loadingOverlay).getVisibility() == View.GONE);
        // After the overlay hides and the looper is idle, the login form is checked again to show
        // that the finished session check did not move on to the home screen.
        idle();
        waitForScreen(LoginFragment.class);
    }
}
