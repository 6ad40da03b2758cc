/*
 * Holds no state: the constructor takes a Context and keeps nothing.
 */
package app.common;

import android.content.Context;

/** The settings source that ViewModelFactory hands to SettingsViewModel. */
public final class SettingsDataSource {

    public SettingsDataSource(Context context) {
    }
}
