/*
 * Builds the object a fragment needs to get its view model or repository. The id selects the host
 * fragment, and its context wraps a new SessionStore. The result is a ViewModelFactory for ids 0
 * to 2, for id 4 and above, or a MessageRepository for id 3. Each invoke creates new instances,
 * and requireContext throws if the fragment is not attached, so invoke must run after attachment.
 */
package airtime;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import app.electricity.PrepaidElectricityFragment;
import app.home.TopupFragment;
import messages.MessageFragment;
import app.data.repository.MessageRepository;
import app.data.repository.SessionStore;
import app.transactions.TransactionsFragment;
import app.viewmodel.ViewModelFactory;

public final class StateFactory implements Function0 {
    public final int id;
    public final Fragment fragment;

    public StateFactory(int i, Fragment fragment) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context;
        Context context2;
        int i = this.id;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The cast fixes which fragment type each id accepts; a mismatched id and fragment
                // pair throws ClassCastException.
                context = ((AirtimeFragment) fragment).requireContext();
                return new ViewModelFactory(new SessionStore(context));
            case 1:
                context = ((PrepaidElectricityFragment) fragment).requireContext();
                return new ViewModelFactory(new SessionStore(context));
            case 2:
                context = ((TopupFragment) fragment).requireContext();
                return new ViewModelFactory(new SessionStore(context));
            case 3:
                context = ((MessageFragment) fragment).requireContext();
                return new MessageRepository(new SessionStore(context));
            case 4:
                // Only this case skips the cast and accepts any Fragment, passing its context a
                // second time to the two-argument factory.
                context = fragment.requireContext();
                context2 = fragment.requireContext();
                return new ViewModelFactory(new SessionStore(context), context2);
            default:
                context = ((TransactionsFragment) fragment).requireContext();
                return new ViewModelFactory(new SessionStore(context));
        }
    }
}
