/*
 * Stores a subscription level in the preferences DataStore as a coroutine that Java can launch.
 * Inside the edit, SaveSubscriptionLevelAction runs directly on the MutablePreferences with a null
 * continuation, so the level becomes part of that one transaction. Nothing is read first, so the
 * level is written again even when it is unchanged.
 */
package app.home2

import app.data.repository.SaveSubscriptionLevelAction
import app.data.repository.dataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the subscription level is stored. If the edit throws, no change is written.
 */
val saveSubscriptionLevel: suspend (viewModel: HomeViewModel, level: Int) -> Unit = { viewModel: HomeViewModel, level: Int ->
    viewModel.userPreferences.context.dataStore.edit { prefs: MutablePreferences ->
        SaveSubscriptionLevelAction(level, null).invoke(prefs, null)
    }
}

/** The coroutine that FetchBalanceCoroutine launches: runs saveSubscriptionLevel. */
class SaveSubscriptionLevelLambda(private val viewModel: HomeViewModel, private val level: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSubscriptionLevel(viewModel, level)
}
