package listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import airtime.AirtimeFragment;
import app.electricity.PrepaidElectricityFragment;
import app.home2.HomeFragment;
import app.services.ServiceItem;
import ls.co.onepay.MainActivity;

/**
 * Opens the screen of a tapped service: LEC the prepaid electricity screen, ECONET and VODACOM
 * the airtime screen for that provider. The other services have no screen and open none.
 */
public final class ServiceClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public ServiceClickListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onServiceClick(ServiceItem item) {
        Fragment screen;
        switch (item.getName()) {
            case "LEC":
                screen = new PrepaidElectricityFragment();
                break;
            case "ECONET":
            case "VODACOM":
                screen = new AirtimeFragment();
                Bundle args = new Bundle();
                args.putString("provider", item.getName());
                screen.setArguments(args);
                break;
            default:
                return;
        }
        ((MainActivity) fragment.requireActivity()).showFragment(screen, true);
    }
}
