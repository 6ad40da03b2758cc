package app.electricity

import androidx.lifecycle.e
import kotlinx.coroutines.launch

suspend fun PrepaidElectricityFragment.observeLifecycleTask() {
    // Each collector gets its own launch, so one suspended collect never blocks the others.
    viewLifecycleOwner.e {
        launch { startSessionTask() }
        launch { endSessionTask() }
        launch { pollStatusTask() }
        launch { retryTask() }
        launch { syncTask() }
    }
}
