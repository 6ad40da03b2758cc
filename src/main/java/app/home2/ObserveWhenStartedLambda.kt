package app.home2

import androidx.lifecycle.whenStarted

/**
 * Runs only while the view is started. It pauses when stopped and is cancelled when the view is
 * destroyed.
 */
val observeUiStateWhenStarted: suspend (fragment: HomeFragment) -> Unit = { fragment: HomeFragment ->
    fragment.viewLifecycleOwner.whenStarted { collectUiState(fragment) }
}
