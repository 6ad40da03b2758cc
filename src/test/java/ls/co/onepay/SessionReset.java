package ls.co.onepay;

import java.lang.reflect.Field;

import app.data.repository.DataStoreKt;

/**
 * The app's one DataStore lives in a static delegate that outlives each Robolectric test in this JVM, with the
 * session and any edit a finished test left waiting for its main looper: forget it, so that the next use opens
 * a fresh store in this test's files.
 */
public final class SessionReset {
    private SessionReset() {
    }

    public static void forget() throws ReflectiveOperationException {
        Field instance = DataStoreKt.dataStore.getClass().getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(DataStoreKt.dataStore, null);
    }
}
