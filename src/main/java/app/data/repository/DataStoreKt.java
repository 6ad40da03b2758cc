package app.data.repository;

import M1.A_2;
import M1.f0_2;

import T.F;

import android.content.Context;

import java.util.List;

public abstract class DataStoreKt {

	public static final J1.c[] initializers;
	public static final V.b_2 dataStore;

	public static final C.h_2 getDataStore(Context context) {

		F1.i_2.e(context, "<this>");
		V.b_2 holder = dataStore;
		J1.c property = initializers[0];
		holder.getClass();
		F1.i_2.e(property, "property");
		C.h_2 props = holder.d;
		if (props == null) {

			// Create the single store instance lazily under the holder's lock
			synchronized (holder.c) {

				// Checked again under the lock, so two callers racing past the first check still
				// create only one instance.
				if (holder.d == null) {

					// The application context is used, so the store keeps no reference to a
					// shorter-lived caller context.
					Context applicationContext = context.getApplicationContext();
					E1.l_2 produceMigrations = holder.a;
					F1.i_2.d(applicationContext, "applicationContext");
					List list = (List)produceMigrations.f(applicationContext);
					M1.t_2 scope = holder.b;

					A0.b_2 produceFile = new A0.b_2(applicationContext, 1, holder);

					F1.i_2.e(list, "migrations");

					T.t_2 handlerFactory = new T.t_2(1, produceFile);

					o1.e_2 handler = new o1.e_2();

					List list2 = I0.j_2.C(new T.c(list, null));

					F impl = new F(handlerFactory, list2, handler, scope);
					C.h_2 p = new C.h_2(8, impl);
					holder.d = p;
				}
				props = holder.d;
				F1.i_2.b(props);
			}
		}
		// Every call after the first returns this same instance.
		return props;
	}

	static {

		F1.l_2 delegatedProperty = new F1.l_2();
		F1.p_2.a.getClass();
		// initializers holds a single property; getDataStore always reads entry 0.
		initializers = new J1.c[] {delegatedProperty};
		V.a_2 migrations = V.a_2.c;
		T1.c dispatcher = A_2.b;
		f0_2 job = new f0_2(null);
		dispatcher.getClass();
		R1.e_2 scope = M1.u_2.a(u1.s_2.f(dispatcher, job));
		// The scope is built once here and shared by the single store instance.
		dataStore = new V.b_2(migrations, scope);
	}

}
