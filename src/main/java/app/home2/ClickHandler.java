package app.home2;

import android.view.View;

import app.profile.ProfileFragment;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import text.StringExtensions;

import ls.co.onepay.MainActivity;

/**
 * index 0 converts commission and 1 starts a profile update. Any other value opens the profile
 * screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public ClickHandler(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeViewModel viewModel = homeFragment.getViewModel();
                MutableStateFlow mutableState = viewModel.uiState;
                HomeUiState state = (HomeUiState) mutableState.getValue();
                Object value;
                // Each error update retries until the state swap succeeds.
                if (!StringExtensions.equalsText(state.userRole, "Owner")) {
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
                    CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel), null, 0, new SettlementFlow(viewModel, null), 3);
                }
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                HomeViewModel viewModel2 = homeFragment2.getViewModel();
                viewModel2.getClass();
                CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel2), null, 0, new ProfileUpdate(viewModel2, null), 3);
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                MainActivity mainActivity = (MainActivity) homeFragment3.E();
                ProfileFragment profileFragment = new ProfileFragment();
                mainActivity.showFragment(profileFragment, true);
                return;
        }
    }
}
