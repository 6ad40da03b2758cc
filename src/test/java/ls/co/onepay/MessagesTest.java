package ls.co.onepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.home2.HomeFragment;
import ls.co.onepay.data.repository.MessageWorker;
import messages.MessageFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages: the unread badge, the background check that MainActivity schedules, the messages screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTestSupport {

    @Test
    public void badgeCountsUnreadMessagesUntilTheScreenShowsThem() throws Exception {
        logIn("100100", "57000001", "123456");
        waitUntil("3 unread", () -> badge().getVisibility() == View.VISIBLE && "3".equals(badge().getText().toString()));

        // The home screen's own fetch is done (it wrote the 3); a new message reaches the badge through a run of the worker.
        WorkManager workManager = WorkManager.getInstance(activity);
        assertFalse("MainActivity schedules the check", workManager.getWorkInfosForUniqueWork("message_check").get().isEmpty());
        backend.addMessage("MSG-0004", "Float top-ups", "Top-ups now reach the float within the hour.", "2025-02-01 10:00:00");
        workManager.enqueue(OneTimeWorkRequest.from(MessageWorker.class));
        waitUntil("4 unread after the worker", () -> "4".equals(badge().getText().toString()));

        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_messages, 0);
        waitForScreen(MessageFragment.class);
        LinearLayout list = view(R.id.messagesList);
        waitUntil("the messages", () -> list.getChildCount() == 4);
        View newest = list.getChildAt(0);
        assertEquals("Float top-ups", ((TextView) newest.findViewById(R.id.tvMessageTitle)).getText().toString());
        assertEquals("Top-ups now reach the float within the hour.", ((TextView) newest.findViewById(R.id.tvMessageContent)).getText().toString());
        assertEquals("2025-02-01 10:00:00", ((TextView) newest.findViewById(R.id.tvMessageDate)).getText().toString());

        activity.onBackPressed();
        waitForScreen(HomeFragment.class);
        waitUntil("no unread", () -> badge().getVisibility() == View.GONE);
    }

    private TextView badge() {
        return ((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.action_profile).getActionView().findViewById(R.id.tvBadge);
    }
}
