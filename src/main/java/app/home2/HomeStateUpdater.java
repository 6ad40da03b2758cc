/*
 * Applies one value from a collected flow to the shared HomeUiState in the view model; the kind of
 * update is fixed at construction by operation. Each branch casts the emitted value to the type it
 * expects. It then builds a new state with HomeUiState.copy and a bit mask that keeps every field
 * but the ones it replaces. The new state is installed with a compareAndSet retry loop, so a
 * concurrent writer's change is not overwritten. emit never suspends and returns Unit once the
 * swap succeeds.
 */
package app.home2;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Anonymous State Flow Emission Updaters
public final class HomeStateUpdater implements FlowCollector {
    /**
     * operation selects the update in emit: 0 sets fullName, 1 unreadCount, 2 the subscription level,
     * and any other value sets the role.
     */
    public final int operation;
    /**
     * Owner of uiState, the MutableStateFlow that every branch updates.
     */
    public final HomeViewModel viewModel;

    public HomeStateUpdater(HomeViewModel viewModel, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        HomeViewModel viewModel = this.viewModel;
        switch (this.operation) {
            case 0: {
                String fullName = (String) value;
                MutableStateFlow stateFlow = viewModel.uiState;
                // Re-reads the state on every pass and repeats until stateFlow.compareAndSet returns
                // true for the pair read on that pass.
                while (true) {
                    HomeUiState oldState = (HomeUiState) stateFlow.getValue();
                    // Mask 131007 is 131071 minus 64, so only fullName takes the new value and the
                    // other arguments are ignored.
                    HomeUiState newState = HomeUiState.copy(oldState, 0, 0, null, null, fullName, null, null, 0.0d, 0.0d, null, null, false, false, null, 0, 131007);
                    if (stateFlow.compareAndSet(oldState, newState)) {
                        return unit;
                    }
                }
            }

            case 1: {
                int unreadCount = ((Number) value).intValue();
                MutableStateFlow stateFlow = viewModel.uiState;
                while (true) {
                    HomeUiState oldState = (HomeUiState) stateFlow.getValue();
                    // Mask 65535 is 131071 minus 65536, so only unreadCount is replaced.
                    HomeUiState newState = HomeUiState.copy(oldState, 0, 0, null, null, null, null, null, 0.0d, 0.0d, null, null, false, false, null, unreadCount, 65535);
                    if (stateFlow.compareAndSet(oldState, newState)) {
                        return unit;
                    }
                }
            }

            case 2: {
                int service = ((Number) value).intValue();
                List newTitles;
                // Levels outside 1 to 3 get the same two titles as level 1, yet the raw value is
                // still stored as the subscription level.
                switch (service) {
                    case 1:
                        newTitles = ArraysKt.asList(new String[]{"Bills", "Airtime"});
                        break;
                    case 2:
                        newTitles = ArraysKt.asList(new String[]{"Bills", "Merchants", "Airtime"});
                        break;
                    case 3:
                        newTitles = ArraysKt.asList(new String[]{"Bills", "Merchants", "Agents", "Airtime"});
                        break;
                    default:
                        newTitles = ArraysKt.asList(new String[]{"Bills", "Airtime"});
                }
                // vendorsForLevel maps any service to 1, 2 or 3 internally, so tab 0 never matches
                // it and this always yields the fixed first-tab list.
                List vendors = HomeViewModel.vendorsForLevel(0, service);
                MutableStateFlow stateFlow = viewModel.uiState;
                while (true) {
                    HomeUiState oldState = (HomeUiState) stateFlow.getValue();
                    // 131013 is 131071 minus 58, which clears bits 2, 8, 16 and 32. selectedIndex
                    // resets to 0, and level, titles and items are replaced.
                    HomeUiState newState = HomeUiState.copy(oldState, 0, service, newTitles, vendors, null, null, null, 0.0d, 0.0d, null, null, false, false, null, 0, 131013);
                    if (stateFlow.compareAndSet(oldState, newState)) {
                        return unit;
                    }
                }
            }

            default: {
                String role = (String) value;
                MutableStateFlow stateFlow = viewModel.uiState;
                while (true) {
                    HomeUiState oldState = (HomeUiState) stateFlow.getValue();
                    // Mask 129023 is 131071 minus 2048, so only userRole is replaced; a null role
                    // makes copy throw because userRole must be non-null.
                    HomeUiState newState = HomeUiState.copy(oldState, 0, 0, null, null, null, null, null, 0.0d, 0.0d, role, null, false, false, null, 0, 129023);
                    if (stateFlow.compareAndSet(oldState, newState)) {
                        return unit;
                    }
                }
            }
        }
    }
}
