/*
 * Runs the login screen. The constructor sets up a lazily created LoginViewModel whose factory
 * comes from a kind 0 LoginAction. onCreateView inflates the layout, then onViewCreated binds the
 * views, attaches the menu, click, text and key listeners that feed user input into the view
 * model, and launches two coroutines in the fragment's lifecycle scope. renderState turns a
 * LoginUiState into overlay and error visibility.
 */
package app.login;

import kotlinx.coroutines.BuildersKt;

import airtime.ViewModelStoreProducer;
import app.data.repository.SessionStore;
import app.lifecycle.OwnerProducer;
import app.menu.MenuItemListener;
import app.ui.FragmentClickListener;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;
import ls.co.onepay.R;

/**
 * Login screen: onCreateView inflates the layout and onViewCreated looks up the views, attaches
 * listeners and launches two coroutines.
 */
public final class LoginFragment extends Fragment {
    /**
     * Resolved on the first getValue(), from getViewModel() or the listeners, and cached after
     * that, so every caller shares one LoginViewModel.
     */
    public final ViewModelLazy viewModelDelegate;
    public SessionStore userPreferences;
    public EditText etMobileNo;
    public EditText etPassword;
    public EditText etClientNumber;
    public FrameLayout clientOverlay;
    public FrameLayout loadingOverlay;
    public TextView tvPinCounter;
    public TextView tvSessionStatus;

    public LoginFragment() {
        // Kind 0 returns a ViewModelFactory over a new SessionStore and calls requireContext(), so
        // the factory must only be requested once the fragment is attached.
        LoginAction loginAction = new LoginAction(this, 0);
        OwnerProducer lambda = new OwnerProducer(13, this);
        // NONE skips locking, so this lazy owner must only be read from one thread, which is the
        // main thread in normal fragment use.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(14, lambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        ViewModelStoreProducer viewModelStoreProducer = new ViewModelStoreProducer(
                lazyOwner,
                8);
        ViewModelStoreProducer viewModelStoreProducer2 = new ViewModelStoreProducer(
                lazyOwner,
                9);
        // The arguments follow ViewModelLazy's order: view-model class, store producer, factory
        // producer, extras producer.
        this.viewModelDelegate = new ViewModelLazy(
                viewModelClass,
                viewModelStoreProducer,
                loginAction,
                viewModelStoreProducer2);
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This is a separate SessionStore from the one the factory gives the view model.
        this.userPreferences = new SessionStore(requireContext());
        this.etMobileNo = view.findViewById(R.id.etMobileNo);
        this.etPassword = view.findViewById(R.id.etPassword);
        this.tvPinCounter = view.findViewById(R.id.tvPinCounter);
        this.tvSessionStatus = view.findViewById(R.id.tvSessionStatus);
        this.loadingOverlay = view.findViewById(R.id.loadingOverlay);
        this.clientOverlay = view.findViewById(R.id.clientOverlay);
        this.etClientNumber = view.findViewById(R.id.etClientNumber);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_login);
        toolbar.setOnMenuItemClickListener(new MenuItemListener(2, this));
        view.findViewById(R.id.btnSaveClientNumber).setOnClickListener(new FragmentClickListener(1, this));
        // Each lookup is checked for null in turn, and a missing view throws
        // UninitializedPropertyAccessException naming the field; the key listener and coroutines
        // are set up only when both fields exist.
        EditText mobileNoView = this.etMobileNo;
        if (mobileNoView != null) {
            mobileNoView.addTextChangedListener(new LoginTextWatcher(this, 0));
            EditText passwordView = this.etPassword;
            if (passwordView != null) {
                passwordView.addTextChangedListener(new LoginTextWatcher(this, 1));
                // etPassword carries both the PIN watcher and the Enter listener; etClientNumber gets
                // neither.
                EditText passwordKeyView = this.etPassword;
                if (passwordKeyView != null) {
                    passwordKeyView.setOnKeyListener(new EnterKeyListener(this));
                    // Both coroutines run in the fragment's lifecycleScope, so they are cancelled
                    // when the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ExpiryWatcher(this, null));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new LoginStateCollector(this, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("etPassword");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etMobileNo");
        throw null;
    }

    /**
     * Shows the state: the loading overlay while a login or the session check runs, and the
     * error, if any, under the form.
     */
    public final void renderState(Object value) {
        // Example: isLoading false, isCheckingSession true and error null show the overlay and
        // hide the status text; any non-null error shows the status text.
        LoginUiState state = (LoginUiState) value;
        this.loadingOverlay.setVisibility(state.isLoading || state.isCheckingSession ? View.VISIBLE : View.GONE);
        this.tvSessionStatus.setText(state.error);
        this.tvSessionStatus.setVisibility(state.error == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Goes through the same delegate as the listeners, so whichever path calls first creates the
     * view model.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }
}
