package app.home2

import androidx.datastore.preferences.core.edit
import app.data.repository.dataStore

suspend fun HomeViewModel.applySessionMetadata(callback: SessionCallback) {
    // Clears every stored preference; onDone runs only after the edit completes.
    userPreferences.context.dataStore.edit { settings ->
        settings.clear()
    }
    callback.onDone()
}
