/*
 * Logs the user out by wiping the whole preferences store and then telling the caller.
 * ClearSessionLambda lets Java launch clearSession as a coroutine and ignores its scope. If the
 * edit throws, onDone is never reached.
 */
package app.home2

import androidx.datastore.preferences.core.edit
import app.data.repository.dataStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.clearSession(callback: SessionCallback) {
    // Clears every stored preference; onDone runs only after the edit completes.
    userPreferences.context.dataStore.edit { settings ->
        settings.clear()
    }
    callback.onDone()
}

/** The coroutine that logging out launches: runs clearSession. */
class ClearSessionLambda(private val viewModel: HomeViewModel, private val callback: SessionCallback, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearSession(callback)
}
