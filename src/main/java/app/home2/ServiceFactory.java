package app.home2;

import androidx.fragment.app.FragmentManager;

import app.data.repository.MessageRepository;
import app.data.repository.SessionStore;
import app.login.LoginFragment;
import app.viewmodel.ViewModelFactory;
import functions.Action;
import lang.UnitValue;

import ls.co.onepay.MainActivity;

/**
 * One Action covers three jobs, picked by type. Type 0 builds the view-model factory and type 1
 * the message repository. Any other value returns to the login screen and yields UnitValue.
 */
public final class ServiceFactory implements Action {
    public final int type;
    public final HomeFragment fragment;

    public ServiceFactory(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                return new ViewModelFactory(new SessionStore(homeFragment.F()));
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                return new MessageRepository(new SessionStore(homeFragment2.F()));
            default:
                HomeFragment homeFragment3 = this.fragment;
                // The cast throws unless the fragment's E() result is a MainActivity.
                MainActivity mainActivity = (MainActivity) homeFragment3.E();
                FragmentManager manager = mainActivity.getSupportFragmentManager();
                manager.getClass();
                // Clears the whole back stack before showing the login screen.
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Object unit = UnitValue.INSTANCE;
                mainActivity.showFragment(new LoginFragment(), false);
                return unit;
        }
    }
}
