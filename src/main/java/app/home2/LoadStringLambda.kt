package app.home2

import app.data.repository.SaveTokenAction
import repository.dataStore
import kotlin.jvm.internal.Ref
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * holder.element is read inside the edit, so whatever it holds then is written in one transaction.
 */
val saveToken: suspend (viewModel: HomeViewModel, holder: Ref.ObjectRef<String>) -> Unit = { viewModel: HomeViewModel, holder: Ref.ObjectRef<String> ->
    viewModel.userPreferences.context.dataStore.edit { prefs: MutablePreferences ->
        SaveTokenAction(prefs, holder.element)
    }
}
