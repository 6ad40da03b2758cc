/*
 * Each class is a suspend function object that a coroutine runs with its scope. Its invoke
 * collects one view model flow and passes every value to a UiStateCollector whose id selects what
 * it updates: 0 for the step, 1 for loading, 2 for the error, 3 for the response. invoke returns
 * only when the collection ends, and the continuation argument is not kept.
 */
package airtime

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The four observers StartObserversCoroutine starts: each collects one flow of the view model
 * into the UiStateCollector of the same id.
 */
class ObserveStepCoroutine(
    private val fragment: AirtimeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewModel.selectedIndexFlow.collect(UiStateCollector(fragment, 0))
}

class ObserveLoadingCoroutine(
    private val fragment: AirtimeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewModel.loading.collect(UiStateCollector(fragment, 1))
}

class ObserveErrorCoroutine(
    private val fragment: AirtimeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This observer collects error, while the click listener and VendAirtimeCoroutine write
     * errorMessage.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewModel.error.collect(UiStateCollector(fragment, 2))
}

class ObserveResponseCoroutine(
    private val fragment: AirtimeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewModel.response.collect(UiStateCollector(fragment, 3))
}
