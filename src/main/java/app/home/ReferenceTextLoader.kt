package app.home

import app.data.repository.SessionStore

internal suspend fun TopupFragment.loadReferenceText() {
    val sessionStore = SessionStore(requireContext())
    val accountNumber = sessionStore.getClientNumber().orEmpty()
    etReference.setText(accountNumber)

}
