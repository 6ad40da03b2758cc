/*
 * Skips the login screen when a recent login is recorded. ExpiryWatcher runs
 * openHomeIfLoggedInRecently, which asks the preferences and, if so, tells the hosting
 * MainActivity the login succeeded.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ls.co.onepay.MainActivity

suspend fun LoginFragment.openHomeIfLoggedInRecently() {
    val active = userPreferences.isLoginRecently()
    // The cast needs the fragment to be attached to a MainActivity.
    if (active) (requireActivity() as MainActivity).onLoginSuccess()
}

/** The coroutine that LoginFragment launches: runs openHomeIfLoggedInRecently. */
class ExpiryWatcher(private val fragment: LoginFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.openHomeIfLoggedInRecently()
}
