package ls.co.onepay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.home2.HomeFragment;
import app.login.LoginFragment;

/**
 * The app's start: one container in which the screens replace each other, the login screen
 * first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            showFragment(new LoginFragment(), false);
        }
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void navigateBack() {
        getSupportFragmentManager().popBackStack();
    }

    public void onLoginSuccess() {
        showFragment(new HomeFragment(), false);
    }

    public void onLoggedIn() {
        onLoginSuccess();
    }

    public void onTransactionsAction() {
        navigateBack();
    }
}
