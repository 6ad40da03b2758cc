package app.home2;

import navigation.ItemSelectedListener;

/**
 * Holds the nav position, the fragment and the subscription level passed in by HomeUiUpdater.
 */
public final class NavItemSelectListener implements ItemSelectedListener {
    public final int position;
    public final HomeFragment fragment;
    public final int subscriptionLevel;

    public NavItemSelectListener(int i, HomeFragment homeFragment, int i2) {
        this.position = i;
        this.fragment = homeFragment;
        this.subscriptionLevel = i2;
    }
}
