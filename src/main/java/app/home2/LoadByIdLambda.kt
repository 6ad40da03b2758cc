package app.home2

import app.data.repository.SetDeviceIdAction
import app.data.repository.dataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the device id is stored. If the edit throws, no change is written.
 */
val saveDeviceId: suspend (viewModel: HomeViewModel, id: Int) -> Unit = { viewModel: HomeViewModel, id: Int ->
    viewModel.userPreferences.context.dataStore.edit { prefs: MutablePreferences ->
        SetDeviceIdAction(id, null).invoke(prefs, null)
    }
}

/** The coroutine that FetchBalanceCoroutine launches: runs saveDeviceId, which stores the subscription level. */
class LoadByIdLambda(private val viewModel: HomeViewModel, private val id: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveDeviceId(viewModel, id)
}
