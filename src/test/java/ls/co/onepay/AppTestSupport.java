package ls.co.onepay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.data.repository.DataStoreKt;
import backend.BackendStandIn;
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
        // The app's one DataStore lives in a static delegate that outlives each test in this JVM, with the
        // session and any edit a finished test left waiting for its main looper: forget it, so that the
        // next use opens a fresh store in this test's files.
        Field instance = DataStoreKt.dataStore.getClass().getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(DataStoreKt.dataStore, null);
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

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
        idle();
    }

    /** Saves the vendor number on the login screen and logs in as the given user. */
    protected void logIn(String vendorNumber, String mobileNumber, String pin) {
        launch();
        type(R.id.etClientNumber, vendorNumber);
        view(R.id.btnSaveClientNumber).performClick();
        type(R.id.etMobileNo, mobileNumber);
        type(R.id.etPassword, pin);
        waitForScreen(app.home2.HomeFragment.class);
    }
}
