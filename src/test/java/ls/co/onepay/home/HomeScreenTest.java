/*
 * Checks the home screen for two vendors of different subscription levels: the vendor card texts,
 * which bottom tabs appear, and the services each tab lists. It also checks the unread badge,
 * opening electricity and the profile, going back, and logout. assertTab selects a tab and waits
 * for the toolbar title to follow. It then reads the service grid by laying it out and taking each
 * cell's name.
 */
package ls.co.onepay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import app.electricity.PrepaidElectricityFragment;
import app.home2.HomeFragment;
import app.login.LoginFragment;
import app.profile.ProfileFragment;
import ls.co.onepay.AppTestSupport;
import ls.co.onepay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen: the vendor card, tabs by subscription level, the service grid, logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestSupport {

    @Test
    public void levelThreeVendorHasEveryTabAndLecOpensElectricity() {
        logIn("100100", "57000001", "123456");
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M2,500.00"));
        assertEquals("Vendor ID: 100100", text(R.id.tvVendorId));
        assertEquals("Current User: Thabo Mokoena", text(R.id.tvCurrentUser));
        assertEquals(View.VISIBLE, view(R.id.cardCommission).getVisibility());
        assertEquals("M150.00", text(R.id.tvCommission));

        BottomNavigationView tabs = view(R.id.bottomNavigation);
        // Tab visibility follows the subscription level that arrives with the balance, so the test
        // waits for it instead of reading it at once.
        waitUntil("the level-3 tabs", () -> tabs.getMenu().findItem(R.id.tab_agents).isVisible());
        assertTrue(tabs.getMenu().findItem(R.id.tab_merchants).isVisible());
        waitForUnreadCount();
        assertEquals(List.of("WASCO", "DSTV", "LEC"), grid());
        assertTab(tabs, R.id.tab_merchants, "Merchants", List.of("CARD", "MPESA", "CPAY"));
        assertTab(tabs, R.id.tab_agents, "Agents", List.of("MPESA AGENT", "ECOCASH AGENT", "KHETSI"));
        assertTab(tabs, R.id.tab_airtime, "Airtime", List.of("ECONET", "VODACOM"));
        assertTab(tabs, R.id.tab_bills, "Bills", List.of("WASCO", "DSTV", "LEC"));

        // Position 2 on the Bills tab, which was selected last, is LEC.
        cell(2).performClick();
        waitForScreen(PrepaidElectricityFragment.class);
    }

    @Test
    public void levelOneVendorHasBillsAndAirtimeAndLogsOut() {
        logIn("200200", "62000003", "111111");
        waitUntil("the balance", () -> text(R.id.tvVendorBalance).equals("Vendor Balance: M300.00"));
        BottomNavigationView tabs = view(R.id.bottomNavigation);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // At level one the Merchants and Agents items are hidden, while the bar itself stays
        // visible.
        assertFalse(tabs.getMenu().findItem(R.id.tab_merchants).isVisible());
        assertFalse(tabs.getMenu().findItem(R.id.tab_agents).isVisible());
        // Bills is the tab a level-one vendor starts on.
        assertEquals("Bills", ((Toolbar) view(R.id.toolbar)).getTitle().toString());
        waitForUnreadCount();
        assertTab(tabs, R.id.tab_airtime, "Airtime", List.of("ECONET", "VODACOM"));

        ((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.action_profile).getActionView().performClick();
        waitForScreen(ProfileFragment.class);
        waitUntil("the profile", () -> text(R.id.tvProfileDetails).contains("Name: Palesa Mohapi"));
        // Back from the profile must return to the home screen, not close the activity.
        activity.onBackPressed();
        waitForScreen(HomeFragment.class);

        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_logout, 0);
        waitForScreen(LoginFragment.class);
    }

    /** The badge shows the stand-in's three unread messages. */
    private void waitForUnreadCount() {
        // The badge sits inside the profile item's action view, so it is looked up there and not
        // through the activity.
        TextView badge = ((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.action_profile).getActionView().findViewById(R.id.tvBadge);
        waitUntil("the unread count", () -> badge.getVisibility() == View.VISIBLE && "3".equals(badge.getText().toString()));
    }

    private void assertTab(BottomNavigationView tabs, int item, String title, List<String> services) {
        tabs.setSelectedItemId(item);
        // Waiting for the title before reading the grid keeps the previous tab's services from
        // being read.
        waitUntil(title, () -> title.equals(((Toolbar) view(R.id.toolbar)).getTitle().toString()));
        assertEquals(services, grid());
    }

    private View cell(int position) {
        RecyclerView grid = view(R.id.recyclerServices);
        // Under Robolectric the RecyclerView has no size until it is measured and laid out.
        // findViewHolderForAdapterPosition finds only holders that a layout has bound, and 480 by
        // 800 pixels gives room for the cells read here.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // A position that did not fit in the layout gives a null holder, and so a
        // NullPointerException here.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> grid() {
        RecyclerView grid = view(R.id.recyclerServices);
        List<String> names = new ArrayList<>();
        // Every adapter position is read through cell, so this works only while all services fit
        // in the 480 by 800 layout.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) cell(i).findViewById(R.id.tvServiceName)).getText().toString());
        }
        return names;
    }
}
