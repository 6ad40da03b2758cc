// Stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), here the reference to the
// delegated property Context.dataStore that app.data.repository.DataStoreKt hands to its delegate.
package F1;

public final class l_2 extends kotlin.jvm.internal.PropertyReference1Impl implements J1.c {

    public l_2() {
        super(app.data.repository.DataStoreKt.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }
}
