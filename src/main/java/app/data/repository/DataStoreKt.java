/*
 * Builds one preferences DataStore named "session" in the static initializer and hands it out per
 * Context through getDataStore. The static block first creates the property reference, then the
 * delegate, backed by a scope on the IO dispatcher with a SupervisorJob and no migrations.
 * getDataStore reads the delegate through that reference.
 */
package app.data.repository;

import kotlinx.coroutines.Dispatchers;
import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DataStoreKt {

	/**
	 * Holds exactly one entry, the property reference that getDataStore passes to the delegate's
	 * getValue at index 0.
	 */
	public static final KProperty[] initializers;
	public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;

	public static final DataStore<Preferences> getDataStore(Context context) {

		Intrinsics.checkNotNullParameter(context, "<this>");
		ReadOnlyProperty<Context, DataStore<Preferences>> holder = dataStore;
		KProperty property = initializers[0];
		holder.getClass();
		Intrinsics.checkNotNullParameter(property, "property");
		DataStore<Preferences> props = holder.getValue(context, property);
		return props;
	}

	static {

		PropertyReference1Impl delegatedProperty = new PropertyReference1Impl(DataStoreKt.class, "dataStore",
				"getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
		initializers = new KProperty[] {delegatedProperty};
		// No migrations run: this function returns an empty list for any context.
		Function1<Context, List<DataMigration<Preferences>>> migrations = c -> Collections.emptyList();
		CoroutineDispatcher dispatcher = Dispatchers.getIO();
		// SupervisorJob(null) has no parent, so the store's scope is not tied to any caller's
		// scope, and one failing child does not cancel the others.
		CompletableJob job = SupervisorKt.SupervisorJob(null);
		dispatcher.getClass();
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
		// The null second argument means no corruption handler is installed.
		dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("session", null, migrations, scope);
	}

}
