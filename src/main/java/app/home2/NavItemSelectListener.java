/*
 * Turns a bottom-navigation tap into a new selectedIndex in the home view model's state, which
 * HomeUiUpdater uses for the title, vendor card and service grid. position is the Airtime index
 * for the subscription level this listener was built with.
 */
package app.home2;

import android.view.MenuItem;

import kotlinx.coroutines.flow.MutableStateFlow;

import ls.co.onepay.R;
import com.google.android.material.navigation.NavigationBarView;

public final class NavItemSelectListener implements NavigationBarView.OnItemSelectedListener {
    public final int position;
    public final HomeFragment fragment;
    public final int subscriptionLevel;

    public NavItemSelectListener(int position, HomeFragment fragment, int subscriptionLevel) {
        this.position = position;
        this.fragment = fragment;
        this.subscriptionLevel = subscriptionLevel;
    }

    /**
     * Selects the tab's index (Bills 0, Merchants 1, Agents 2, Airtime at position); the title and
     * the service grid follow it.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any ID other than the three named tabs, Bills included, gives 0; Airtime at level 3
        // gives 3.
        int index = id == R.id.tab_merchants ? 1 : id == R.id.tab_agents ? 2 : id == R.id.tab_airtime ? this.position : 0;
        MutableStateFlow state = this.fragment.getViewModel().uiState;
        Object value;
        // 131069 keeps every field but selectedIndex (bit 2).
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, HomeUiState.copy((HomeUiState) value, index, 0, null, null, null, null, null, 0.0d, 0.0d, null, null, false, false, null, 0, 131069)));
        // Returning true shows the tapped item as selected in the bar.
        return true;
    }
}
