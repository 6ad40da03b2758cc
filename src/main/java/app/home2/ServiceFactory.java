package app.home2;

import androidx.fragment.app.FragmentManager;

import app.data.repository.MessageRepository;
import app.data.repository.SessionStore;
import app.login.LoginFragment;
import app.viewmodel.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import ls.co.onepay.MainActivity;

/**
 * One Function0 covers three jobs, picked by type. Type 0 builds the view-model factory and type 1
 * the message repository. Any other value returns to the login screen and yields Unit.
 */
public final class ServiceFactory implements Function0 {
    public final int type;
    public final HomeFragment fragment;

    public ServiceFactory(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ViewModelFactory(new SessionStore(this.fragment.requireContext()));
            case 1:
                return new MessageRepository(new SessionStore(this.fragment.requireContext()));
            default:
                // The cast throws unless the fragment's requireActivity() result is a MainActivity.
                MainActivity mainActivity = (MainActivity) this.fragment.requireActivity();
                FragmentManager manager = mainActivity.getSupportFragmentManager();
                manager.getClass();
                // Clears the whole back stack before showing the login screen.
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mainActivity.showFragment(new LoginFragment(), false);
                return Unit.INSTANCE;
        }
    }
}
