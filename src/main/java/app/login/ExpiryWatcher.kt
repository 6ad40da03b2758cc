package app.login

import ls.co.onepay.MainActivity

suspend fun LoginFragment.setupCompose() {
    // requireActivity throws if detached, and the cast throws outside MainActivity.
    val active = userPreferences.isLoginRecently()
    if (active) (requireActivity() as MainActivity).onLoggedIn()
}
