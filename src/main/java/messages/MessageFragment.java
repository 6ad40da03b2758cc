package messages;

import androidx.fragment.app.Fragment;

/** Placeholder for the messages screen, which the home screen's menu opens; its content is still to come. */
public final class MessageFragment extends Fragment {
}
