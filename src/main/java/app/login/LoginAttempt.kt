/*
 * Runs a login attempt against the backend and reports the outcome through the view model's state.
 * performLogin marks loading and needs a saved vendor number before it calls Backend.login. When
 * the reply says it succeeded, it saves the session, records the login and runs the success
 * callback on the main dispatcher. Each failure path clears loading and sets an error.
 * LoginAttempt is the coroutine body that calls it, while the _uiState and copy helpers give write
 * access to the state and a copy that keeps every unnamed field.
 */
package app.login

import android.util.Log
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ls.co.onepay.functions.Backend
import ls.co.onepay.functions.BackendException
import org.json.JSONObject

suspend fun LoginViewModel.performLogin(current: LoginUiState, onSuccess: () -> Unit) {
        val phone = current.mobileNo
        _uiState.update { it.copy(isLoading = true, error = null) }
        // CancellationException is rethrown ahead of the general Exception catch, so cancelling
        // the coroutine stops it instead of showing an error.
        try {
            val savedVendor = userPreferences.getVendorNumber()
            // A null or blank saved vendor number ends the attempt before any network call.
            if (savedVendor.isNullOrBlank()) { _uiState.update { it.copy(isLoading = false, error = "Vendor number not set") } ; return }
            val loginResp = Backend.login(savedVendor, phone, current.password)
            Log.d("LoginViewModel", "Login success")
            // Only the exact reply message "Logged In" counts as success. Any other reply shows
            // its own message, or "Login failed" when that message is blank.
            if (loginResp.message == "Logged In") userPreferences.saveLogin(loginResp, phone)
            else { _uiState.update { it.copy(isLoading = false, error = if (loginResp.message.isNotBlank()) loginResp.message else "Login failed") } ; return }
            userPreferences.recordLogin(savedVendor)
            _uiState.update { it.copy(isLoading = false, error = null) }
            // The success callback runs on the main dispatcher only after loading has been cleared
            // and the login saved.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, LoginActionCoroutine(onSuccess, null) as suspend CoroutineScope.() -> Unit)
        } catch (be: BackendException) {
            // The exception message carries a JSON body after the first ':'
            var errorMessage = "Login failed"
            try {
                // Example: the message "HTTP 401: {"message":"Wrong password"}" yields "Wrong
                // password". A null message parses "{}" and falls back to "Login failed", and a
                // message with no colon is parsed whole.
                val body = be.message?.substringAfter(":")?.trim()
                errorMessage = JSONObject(body ?: "{}").optString("message", "Login failed")
            } catch (e: Exception) {
                // keep the default message when the body is not valid JSON
            }
            _uiState.update { it.copy(isLoading = false, error = errorMessage) }
        }
        catch (e: IOException) { _uiState.update { it.copy(isLoading = false, error = e.message) } }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) { _uiState.update { it.copy(isLoading = false, error = e.message) } }
}

/** The coroutine that LoginViewModel.login launches: runs performLogin. */
class LoginAttempt(
    private val viewModel: LoginViewModel,
    private val current: LoginUiState,
    private val onSuccess: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The callback is stored as () -> Any?, so it is cast to the () -> Unit that performLogin
     * takes; its return value is never used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.performLogin(current, onSuccess as () -> Unit)
}

/** The view model's mutable state, which the Java code names uiState. */
@Suppress("UNCHECKED_CAST")
internal val LoginViewModel._uiState: MutableStateFlow<LoginUiState>
    get() = uiState as MutableStateFlow<LoginUiState>

/** LoginUiState's copy with named parameters; every field not named is kept. */
internal fun LoginUiState.copy(
    isLoading: Boolean = this.isLoading,
    isCheckingSession: Boolean = this.isCheckingSession,
    error: String? = this.error
) = LoginUiState(mobileNo, password, isLoading, isCheckingSession, error, userName, prepaidBalance)
