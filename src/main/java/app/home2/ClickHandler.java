/*
 * Handles three home-screen clicks, chosen by index. HomeFragment gives 0 to the
 * convert-commission button, 1 to the profile-update button and 2 to the toolbar profile action.
 * Conversion checks the current HomeUiState and then either writes an error message into the view
 * model's state flow or launches the settlement coroutine in the view model's scope. Profile
 * update launches its own coroutine there, and the profile action opens ProfileFragment through
 * MainActivity.
 */
package app.home2;

import android.view.View;

import app.profile.ProfileFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

import ls.co.onepay.MainActivity;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public ClickHandler(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeViewModel viewModel = this.fragment.getViewModel();
                MutableStateFlow mutableState = viewModel.uiState;
                // The checks read this one snapshot and report only the first failure, so a
                // non-Owner gets the role error even when balance and commission are also too low.
                // Balance must be above 500, so exactly 500 fails, while commission must be at
                // least 100, so exactly 100 passes.
                HomeUiState state = (HomeUiState) mutableState.getValue();
                Object value;
                // Each error update retries until the state swap succeeds.
                if (!Intrinsics.areEqual(state.userRole, "Owner")) {
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, HomeUiState.copy((HomeUiState) value, 0, 0, null, null, null, null, null, 0.0d, 0.0d, null, null, false, false, "Only Owners are allowed to convert commission.", 0, 98303)));
                } else if (state.rawBalance <= 500.0d) {
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, HomeUiState.copy((HomeUiState) value, 0, 0, null, null, null, null, null, 0.0d, 0.0d, null, null, false, false, "Balance must be greater than M500 to convert commission.", 0, 98303)));
                } else if (state.rawCommission < 100.0d) {
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, HomeUiState.copy((HomeUiState) value, 0, 0, null, null, null, null, null, 0.0d, 0.0d, null, null, false, false, "Minimum commission amount to convert is M100.", 0, 98303)));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SettlementFlow(viewModel, null));
                }
                return;
            case 1:
                HomeViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ProfileUpdate(viewModel2, null));
                return;
            default:
                // The cast throws if the host activity is not a MainActivity.
                MainActivity mainActivity = (MainActivity) this.fragment.requireActivity();
                ProfileFragment profileFragment = new ProfileFragment();
                mainActivity.showFragment(profileFragment, true);
                return;
        }
    }
}
