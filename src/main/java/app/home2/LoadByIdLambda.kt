package app.home2

import app.data.repository.SetDeviceIdAction
import repository.dataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Suspends until the device id is stored. If the edit throws, no change is written.
 */
val saveDeviceId: suspend (viewModel: HomeViewModel, id: Int) -> Unit = { viewModel: HomeViewModel, id: Int ->
    viewModel.userPreferences.context.dataStore.edit { prefs: MutablePreferences ->
        SetDeviceIdAction(prefs, id)
    }
}
