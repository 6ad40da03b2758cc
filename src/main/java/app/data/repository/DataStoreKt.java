package app.data.repository;

import M1.A_2;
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

public abstract class DataStoreKt {

	public static final J1.c[] initializers;
	public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;

	public static final DataStore<Preferences> getDataStore(Context context) {

		F1.i_2.e(context, "<this>");
		ReadOnlyProperty<Context, DataStore<Preferences>> holder = dataStore;
		J1.c property = initializers[0];
		holder.getClass();
		F1.i_2.e(property, "property");
		DataStore<Preferences> props = holder.getValue(context, property);
		// Every call after the first returns this same instance.
		return props;
	}

	static {

		F1.l_2 delegatedProperty = new F1.l_2();
		// initializers holds a single property; getDataStore always reads entry 0.
		initializers = new J1.c[] {delegatedProperty};
		Function1<Context, List<DataMigration<Preferences>>> migrations = c -> Collections.emptyList();
		CoroutineDispatcher dispatcher = A_2.b;
		CompletableJob job = SupervisorKt.SupervisorJob(null);
		dispatcher.getClass();
		CoroutineScope scope = M1.u_2.a(u1.s_2.f(dispatcher, job));
		// The scope is built once here and shared by the single store instance.
		dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("session", null, migrations, scope);
	}

}
