package app.login;

import M1.u_2;

import airtime.ViewModelStoreProducer;
import app.data.repository.SessionStore;
import app.lifecycle.OwnerProducer;
import app.menu.MenuItemListener;
import app.ui.FragmentClickListener;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.q_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Login screen: u inflates the layout and B looks up the views, attaches listeners and launches
 * two coroutines.
 */
public final class LoginFragment extends q_2 {
    public final I.d_2 viewModelDelegate;
    public SessionStore userPreferences;
    public EditText etMobileNo;
    public EditText etPassword;
    public EditText etPin;
    public FrameLayout flContainer;
    public FrameLayout flLoading;
    public TextView tvPinCounter;
    public TextView tvSessionStatus;

    /**
     * LoginAction kind 0 is handed to the delegate as the source of the ViewModelFactory for
     * LoginViewModel.
     */
    public LoginFragment() {
        LoginAction loginAction = new LoginAction(this, 0);
        OwnerProducer lambda = new OwnerProducer(13, this);
        t1.b_2 lazyOwner = D0.f.K(t1.c.NONE, new OwnerProducer(14, lambda));
        F1.e_2 viewModelClass = F1.p_2.a(LoginViewModel.class);
        ViewModelStoreProducer viewModelStoreProducer = new ViewModelStoreProducer(
                lazyOwner,
                8);
        ViewModelStoreProducer viewModelStoreProducer2 = new ViewModelStoreProducer(
                lazyOwner,
                9);
        this.viewModelDelegate = new I.d_2(
                viewModelClass,
                viewModelStoreProducer,
                loginAction,
                viewModelStoreProducer2);
    }

    @Override
    public final void B(android.view.View view) {
        F1.i_2.e(view, "view");
        // A separate SessionStore from the one the view model's factory builds.
        this.userPreferences = new SessionStore(F());
        this.etMobileNo = (EditText) view.findViewById(2131230923);
        this.etPassword = (EditText) view.findViewById(2131230924);
        this.tvPinCounter = (TextView) view.findViewById(2131231228);
        this.tvSessionStatus = (TextView) view.findViewById(2131231221);
        this.flLoading = (FrameLayout) view.findViewById(2131230989);
        this.flContainer = (FrameLayout) view.findViewById(2131230866);
        this.etPin = (EditText) view.findViewById(2131230919);
        Toolbar toolbar = (Toolbar) view.findViewById(2131231199);
        toolbar.inflateMenu(2131492866);
        toolbar.setOnMenuItemClickListener(new MenuItemListener(2, this));
        ((Button) view.findViewById(2131230841)).setOnClickListener(new FragmentClickListener(1, this));
        // A missing etMobileNo or etPassword throws here, before either coroutine is launched.
        EditText mobileNoView = this.etMobileNo;
        if (mobileNoView != null) {
            mobileNoView.addTextChangedListener(new LoginTextWatcher(this, 0));
            EditText passwordView = this.etPassword;
            if (passwordView != null) {
                passwordView.addTextChangedListener(new LoginTextWatcher(this, 1));
                // etPassword carries both the PIN watcher and the Enter listener; etPin gets
                // neither.
                EditText passwordKeyView = this.etPassword;
                if (passwordKeyView != null) {
                    passwordKeyView.setOnKeyListener(new EnterKeyListener(this));
                    // Launched last, only once every listener is attached.
                    u_2.k(androidx.lifecycle.k_2.c(this), null, 0, new ExpiryWatcher(this, null), 3);
                    u_2.k(androidx.lifecycle.k_2.c(this), null, 0, new MainScreenNavigation(this, null), 3);
                    return;
                }
                F1.i_2.h("etPassword");
                throw null;
            }
            F1.i_2.h("etPassword");
            throw null;
        }
        F1.i_2.h("etMobileNo");
        throw null;
    }

    /**
     * Shows the state: the loading overlay while a login or the session check runs, and the
     * error, if any, under the form.
     */
    public final void renderState(Object value) {
        LoginUiState state = (LoginUiState) value;
        this.flLoading.setVisibility(state.isLoading || state.isCheckingSession ? View.VISIBLE : View.GONE);
        this.tvSessionStatus.setText(state.error);
        this.tvSessionStatus.setVisibility(state.error == null ? View.GONE : View.VISIBLE);
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        F1.i_2.e(inflater, "inflater");
        return inflater.inflate(2131427377, container, false);
    }
}
