/*
 * Supplies one of the two inputs a view-model provider reads from an owner, chosen by id: either a
 * ViewModelStore or a CreationExtras. The owner is held as a Lazy and resolved through getValue
 * only when invoke runs, so building this object never forces it. Neither branch caches anything
 * here; each call reads the store or extras from the owner again.
 */
package airtime;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final int id;
    /**
     * Typed as Object but always holds the Lazy from the constructor. Each branch casts it back,
     * and the resolved value must implement ViewModelStoreOwner or the cast throws
     * ClassCastException.
     */
    public final Object owner;

    public ViewModelStoreProducer(Lazy lazy, int i) {
        super(0);
        this.id = i;
        // The Lazy is stored, not resolved, so constructing this never touches the owner.
        this.owner = lazy;
    }

    // Even ids supply the owner's ViewModelStore, odd ids its default CreationExtras.
    @Override
    public final Object invoke() {
        ViewModelStore store;
        ViewModelStoreOwner storeOwner;
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras extras;
        switch (this.id) {
            case 0:
                // Returns the store the owner keeps, so view models obtained through it are held
                // by that owner's store.
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            case 1:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // An owner without a default factory, or one whose default extras are null, yields
                // CreationExtras.Empty, so callers always get a non-null value.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    // The owner's default extras are queried on each invoke rather than kept here.
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            // Cases 2 through 12 repeat the two branches above exactly, alternating store and
            // extras.
            case 2:
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            case 3:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 4:
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            case 5:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 6:
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            case 7:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 8:
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            case 9:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 10:
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            case 11:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 12:
                store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                return store;
            // Every id not listed falls through to the extras branch, not the store. This includes
            // negative ids and even ids above 12, such as 14.
            default:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }
}
