/*
 * Fills the reference field with the vendor number from the session store when ReferenceTextLoader
 * runs; a missing number leaves the field empty.
 */
package app.home

import app.data.repository.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TopupFragment.loadReferenceText() {
    val sessionStore = SessionStore(requireContext())
    val accountNumber = sessionStore.getClientNumber().orEmpty()
    // etReference is the phone number field under another name, so that field shows the number.
    etReference.setText(accountNumber)

}

/** The field showing the reference, the vendor number that the request carries. */
private val TopupFragment.etReference get() = etPhoneNumber

/** The coroutine TopupFragment launches to fill in the reference. */
class ReferenceTextLoader(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadReferenceText()
}
