/*
 * Reads and writes the agent's session in the preferences DataStore. Each flow property builds a
 * new flow from the store's data every time it is read, while the suspend getters take a single
 * snapshot with first. Every write goes through dataStore.edit and runs a small action object on
 * the MutablePreferences inside that one transaction. A session is set up by ensureVendorSession,
 * which wipes the store when the vendor changes, and by recordLogin, which stores the vendor
 * number without wiping anything.
 */
package app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ls.co.onepay.functions.LoginResponse

/** The app's one preferences DataStore (DataStoreKt.getDataStore). */
val Context.dataStore: DataStore<Preferences> get() = DataStoreKt.getDataStore(this)

/**
 * The agent's session in the app's preferences DataStore. The vendor number the agent saves on the
 * login screen lives in the SharedPreferences file and key that FragmentClickListener writes;
 * a login records it under vendorIdKey, and the calls send that one.
 */
class SessionStore(val context: Context) {

    companion object {
        @JvmField val mobileNoKey = stringPreferencesKey("mobile_no")
        @JvmField val fullNameKey = stringPreferencesKey("full_name")
        @JvmField val usernameKey = stringPreferencesKey("username")
        @JvmField val vendorNameKey = stringPreferencesKey("vendor_name")
        @JvmField val balanceKey = doublePreferencesKey("balance")
        @JvmField val commissionKey = doublePreferencesKey("commission")
        @JvmField val subscriptionLevelKey = intPreferencesKey("subscription_level")
        @JvmField val lastLoginTimeKey = longPreferencesKey("last_login_time")
        @JvmField val vendorIdKey = stringPreferencesKey("vendor_id")
        @JvmField val userRoleKey = stringPreferencesKey("user_role")
        @JvmField val lastReadMessageIdKey = stringPreferencesKey("last_read_message_id")
        @JvmField val unreadMessagesCountKey = longPreferencesKey("unread_messages_count")

        /** A login is recent for this long after it is saved. */
        const val RECENT_LOGIN_MILLIS = 30 * 60 * 1000L
    }

    private val data: Flow<Preferences> get() = context.dataStore.data

    /** The logged-in user's full name. */
    val fullName: Flow<String?> get() = mapped(0)

    /** The unread message count. */
    val unreadCount: Flow<Long> get() = mapped(1)

    /** The vendor's subscription level. */
    val subscriptionLevel: Flow<Int> get() = mapped(2)

    /** The user's role. */
    val userRole: Flow<String?> get() = mapped(3)

    /** The session's vendor number. */
    val vendorId: Flow<String?> get() = data.map { it[vendorIdKey] }

    /** The logged-in mobile number. */
    val mobileNo: Flow<String?> get() = mapped(4)

    /**
     * One of the store's values, picked by FlowCollectorWrapper's case (see PreferenceEmitter), each
     * time it changes: a write to another key doesn't repeat it (the home screen shows its first tab
     * again whenever the level comes).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(case: Int): Flow<T> = (FlowCollectorWrapper(data, case) as Flow<T>).distinctUntilChanged()

    /** The vendor number saved on the login screen. */
    fun getVendorNumber(): String? =
        context.getSharedPreferences("onepay_prefs", Context.MODE_PRIVATE).getString("clientNumber", null)

    /** The session's vendor number, else the one saved on the login screen. */
    suspend fun getClientNumber(): String? = data.first()[vendorIdKey] ?: getVendorNumber()

    suspend fun getLastReadMessageId(): String? = data.first()[lastReadMessageIdKey]

    // A missing time counts as 0, so the difference is the whole current epoch time and the answer
    // is false. Example: a login saved 10 minutes ago gives 600,000 ms, which is under
    // RECENT_LOGIN_MILLIS of 1,800,000, so the answer is true.
    suspend fun isLoginRecently(): Boolean =
        System.currentTimeMillis() - (data.first()[lastLoginTimeKey] ?: 0L) < RECENT_LOGIN_MILLIS

    suspend fun saveLogin(response: LoginResponse, mobileNo: String) {
        // SaveLoginDataAction runs inside a single edit, so if it throws, none of the login's
        // values are written.
        context.dataStore.edit { SaveLoginDataAction(mobileNo, response, null).invoke(it, null) }
    }

    suspend fun recordLogin(vendorId: String) {
        // Sets vendor_id and leaves every other key as it is. The clearing happens only in
        // ensureVendorSession.
        context.dataStore.edit { SaveVendorIdAction(vendorId, null).invoke(it, null) }
    }

    /** A different vendor starts a new session: the store is cleared and keeps only the vendor. */
    suspend fun ensureVendorSession(vendorId: String) {
        // A store with no vendor number also counts as different, so it is cleared too. Example:
        // with 1001 stored, passing 1002 leaves only vendor_id 1002, while passing 1001 writes
        // nothing.
        if (data.first()[vendorIdKey] != vendorId) context.dataStore.edit { ClearAndSaveVendorIdAction(vendorId, null).invoke(it, null) }
    }
}
