package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun TopupFragment.observeWhileStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectLoading() }
        launch { collectErrors() }
        launch { collectSuccess() }
    }
}

/** The coroutine TopupFragment launches to follow its view model while started. */
class LifecycleCollector(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeWhileStarted()
}
