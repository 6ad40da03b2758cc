/*
 * Creates this app's view models for ViewModelProvider, passing the shared SessionStore to most of
 * them and a SettingsDataSource built from the context to SettingsViewModel. Class checks run top
 * to bottom and the first match wins; unknown classes throw IllegalArgumentException.
 */
package app.viewmodel;

import app.common.SettingsDataSource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.data.repository.SessionStore;

import app.electricity.PrepaidElectricityViewModel;

import app.home.TopupViewModel;

import app.home2.HomeViewModel;

import app.login.LoginViewModel;

import app.transactions.TransactionsViewModel;

import airtime.LegacyAirtimeViewModel;

import app.settings.SettingsViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final SessionStore dependencies;
    public final Context context;

    public ViewModelFactory(SessionStore dependencies) {
        this.dependencies = dependencies;
        // Without a context, this factory cannot create SettingsViewModel.
        this.context = null;
    }

    public ViewModelFactory(SessionStore dependencies, Context context) {
        this.dependencies = dependencies;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass) {
        // isAssignableFrom accepts modelClass when it is the listed class or a supertype of it, so
        // order matters: asking for ViewModel.class matches this first test and returns a
        // HomeViewModel. Each call builds a new instance.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return new HomeViewModel(dependencies);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return new LoginViewModel(dependencies);
        } else if (modelClass.isAssignableFrom(PrepaidElectricityViewModel.class)) {
            return new PrepaidElectricityViewModel(dependencies);
        } else if (modelClass.isAssignableFrom(LegacyAirtimeViewModel.class)) {
            return new LegacyAirtimeViewModel(dependencies);
        } else if (modelClass.isAssignableFrom(TopupViewModel.class)) {
            return new TopupViewModel(dependencies);
        } else if (modelClass.isAssignableFrom(TransactionsViewModel.class)) {
            return new TransactionsViewModel(dependencies);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            // Special handling for ViewModels that need Context
            if (context != null) {
                // A new SettingsDataSource is built for each view model created.
                return new SettingsViewModel(new SettingsDataSource(context));
            } else {
                throw new IllegalArgumentException("SettingsViewModel requires Context");
            }
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
        // The extras are ignored, so the result is the same as from the one-argument create.
        return create(modelClass);
    }
}
