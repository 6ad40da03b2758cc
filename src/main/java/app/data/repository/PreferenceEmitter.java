// The emitters of SessionStore's Flow.map calls: each maps the store's Preferences to one value
// (mode 1 full name, 2 unread count, 3 subscription level, 4 role, 5 mobile number) and emits it
// downstream.
package app.data.repository;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceEmitter implements FlowCollector {

    private final FlowCollector downstream;
    /**
     * Selects the key to read; any value other than 1 to 4 reads the mobile number.
     */
    private final int mode;

    public PreferenceEmitter(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The upstream flow must emit Preferences, or this cast throws.
        Preferences preferences = (Preferences) value;
        Object mapped = switch (mode) {
            // Missing values fall back to "" for the name, 0L for the count and 1 for the level;
            // role and mobile emit null when unset.
            case 1 -> orElse(preferences.get(SessionStore.fullNameKey), "");
            case 2 -> orElse(preferences.get(SessionStore.unreadMessagesCountKey), 0L);
            case 3 -> orElse(preferences.get(SessionStore.subscriptionLevelKey), 1);
            case 4 -> preferences.get(SessionStore.userRoleKey);
            default -> preferences.get(SessionStore.mobileNoKey);
        };
        // Returning the downstream result lets a suspension in the collector pass straight back
        // through this emitter.
        return downstream.emit(mapped, continuation);
    }

    private static Object orElse(Object value, Object fallback) {
        return value != null ? value : fallback;
    }
}
