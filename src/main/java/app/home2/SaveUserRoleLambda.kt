/*
 * Stores a user role taken from a shared Ref holder as a coroutine that Java can launch.
 * SaveUserRoleAction runs directly on the MutablePreferences with a null continuation inside a
 * single edit. Example: if the caller sets element to "agent" after launching but before the
 * edit's transform runs, "agent" is the value stored. The scope and the continuation passed in are
 * ignored.
 */
package app.home2

import app.data.repository.SaveUserRoleAction
import app.data.repository.dataStore
import kotlin.jvm.internal.Ref
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * holder.element is read inside the edit, so whatever it holds then is written in one transaction.
 */
val saveUserRole: suspend (viewModel: HomeViewModel, holder: Ref.ObjectRef<String>) -> Unit = { viewModel: HomeViewModel, holder: Ref.ObjectRef<String> ->
    viewModel.userPreferences.context.dataStore.edit { prefs: MutablePreferences ->
        SaveUserRoleAction(holder.element, null).invoke(prefs, null)
    }
}

/** The coroutine that FetchBalanceCoroutine launches: runs saveUserRole. */
class SaveUserRoleLambda(private val viewModel: HomeViewModel, private val holder: Ref.ObjectRef<String>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveUserRole(viewModel, holder)
}
