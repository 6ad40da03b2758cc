// Stands for the emitters of SessionStore's Flow.map calls (kotlinx.coroutines.flow.map, inlined and
// merged by R8): each maps the store's Preferences to one value (mode 1 full name, 2 unread count,
// 3 subscription level, 4 role, 5 mobile number) and emits it downstream.
package T;

import androidx.datastore.preferences.core.Preferences;
import app.data.repository.SessionStore;

public final class r_2 implements P1.h_2 {

    private final P1.h_2 downstream;
    private final int mode;

    public r_2(P1.h_2 downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object a(Object value, w1.d_2 continuation) {
        Preferences preferences = (Preferences) value;
        Object mapped = switch (mode) {
            case 1 -> orElse(preferences.get(SessionStore.fullNameKey), "");
            case 2 -> orElse(preferences.get(SessionStore.unreadMessagesCountKey), 0L);
            case 3 -> orElse(preferences.get(SessionStore.subscriptionLevelKey), 1);
            case 4 -> preferences.get(SessionStore.userRoleKey);
            default -> preferences.get(SessionStore.mobileNoKey);
        };
        return downstream.a(mapped, continuation);
    }

    private static Object orElse(Object value, Object fallback) {
        return value != null ? value : fallback;
    }
}
