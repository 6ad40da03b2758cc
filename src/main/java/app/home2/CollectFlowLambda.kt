/*
 * Feeds each currentState value to HomeUiUpdater; collectLatest cancels an unfinished update once
 * a newer state arrives.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest

val collectUiState: suspend (fragment: HomeFragment) -> Unit = { fragment: HomeFragment ->
    fragment.getViewModel().currentState.collectLatest { state ->
        (HomeUiUpdater(fragment, null) as suspend (Any?) -> Unit)(state)
    }
}
