package app.home2;

import androidx.fragment.app.I_2;
import androidx.fragment.app.J_2;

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
                J_2 manager = mainActivity.j();
                manager.getClass();
                // Clears the whole back stack before showing the login screen.
                manager.w(new I_2(manager, -1, 1), false);
                UnitValue unit = UnitValue.INSTANCE;
                mainActivity.showFragment(new LoginFragment(), false);
                return unit;
        }
    }
}
