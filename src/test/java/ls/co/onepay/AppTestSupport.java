package ls.co.onepay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import androidx.datastore.preferences.core.PreferencesKt;
import androidx.test.core.app.ApplicationProvider;

import app.data.repository.DataStoreKt;
import backend.BackendStandIn;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app's tests: the backend stand-in runs in this JVM on a free port with backend.url pointing
 * at it, and MainActivity starts as the launcher would start it.
 */
public abstract class AppTestSupport {
    protected BackendStandIn backend;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        // The app's DataStore is one static instance: clear what an earlier test's session left in it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                DataStoreKt.getDataStore(ApplicationProvider.getApplicationContext()),
                (prefs, k) -> { prefs.clear(); return Unit.INSTANCE; }, c));
        backend = BackendStandIn.start(0);
        System.setProperty("backend.url", backend.baseUrl());
    }

    @After
    public void stopAll() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty("backend.url");
        backend.stop();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, letting IO work on other threads finish. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current()) && current().getView() != null);
        return type.cast(current());
    }

    protected <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        return view;
    }

    protected void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
        idle();
    }

    /** Saves the vendor number on the login screen and logs in as the given user. */
    protected void logIn(String vendorNumber, String mobileNumber, String pin) {
        launch();
        type(2131230919, vendorNumber);
        view(2131230841).performClick();
        type(2131230923, mobileNumber);
        type(2131230924, pin);
        waitForScreen(app.home2.HomeFragment.class);
    }
}
