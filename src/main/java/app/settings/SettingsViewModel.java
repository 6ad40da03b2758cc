/*
 * A ViewModel subclass whose constructor takes a SettingsDataSource.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.common.SettingsDataSource;

/** The view model that ViewModelFactory builds with a Context. */
public final class SettingsViewModel extends ViewModel {

    public SettingsViewModel(SettingsDataSource dataSource) {
    }
}
