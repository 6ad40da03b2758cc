/*
 * Holds the home screen's views as final fields so callers can reach them without looking them up
 * again. The constructor only assigns what it is given. It does no lookup and no null check, so
 * each field holds whatever the caller passed, null included.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

/**
 * The views of the home layout (fragment_home), found by HomeFragment.B in the order of their ids.
 */
public final class FragmentHomeBinding {
    public final BottomNavigationView bottomNavigation;
    public final MaterialButton btnConvertCommission;
    public final MaterialButton btnProfileUpdate;
    public final CardView cardCommission;
    public final LinearLayout layoutVendorInfo;
    public final RecyclerView recyclerServices;
    public final Toolbar toolbar;
    public final AppCompatTextView tvCommission;
    public final AppCompatTextView tvCurrentUser;
    public final AppCompatTextView tvVendorBalance;
    public final AppCompatTextView tvVendorId;

    /**
     * Parameters follow the fields' alphabetical order. The four text views share one type, and so
     * do the two buttons, so swapping two of them still compiles but binds the wrong widget.
     */
    public FragmentHomeBinding(BottomNavigationView bottomNavigation, MaterialButton btnConvertCommission,
            MaterialButton btnProfileUpdate, CardView cardCommission, LinearLayout layoutVendorInfo,
            RecyclerView recyclerServices, Toolbar toolbar, AppCompatTextView tvCommission,
            AppCompatTextView tvCurrentUser, AppCompatTextView tvVendorBalance, AppCompatTextView tvVendorId) {
        this.bottomNavigation = bottomNavigation;
        this.btnConvertCommission = btnConvertCommission;
        this.btnProfileUpdate = btnProfileUpdate;
        this.cardCommission = cardCommission;
        this.layoutVendorInfo = layoutVendorInfo;
        this.recyclerServices = recyclerServices;
        this.toolbar = toolbar;
        this.tvCommission = tvCommission;
        this.tvCurrentUser = tvCurrentUser;
        this.tvVendorBalance = tvVendorBalance;
        this.tvVendorId = tvVendorId;
    }
}
