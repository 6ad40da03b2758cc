package ls.co.onepay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import app.home2.HomeFragment;
import app.login.LoginFragment;
import ls.co.onepay.data.repository.MessageWorker;

/**
 * The app's start: one container in which the screens replace each other, the login screen
 * first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The background check of the app messages: MessageWorker refreshes the unread count. The
        // home screen refreshes it when it opens, so the first check is due one period later.
        WorkManager workManager;
        try {
            workManager = WorkManager.getInstance(this);
        } catch (IllegalStateException notInitialized) {
            // The library manifests are not merged into the app's, so WorkManager's startup
            // provider is absent: the first start initializes it.
            WorkManager.initialize(getApplicationContext(), new Configuration.Builder().build());
            workManager = WorkManager.getInstance(this);
        }
        workManager.enqueueUniquePeriodicWork("message_check", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(MessageWorker.class, 15, TimeUnit.MINUTES)
                        .setInitialDelay(15, TimeUnit.MINUTES).build());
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
}
