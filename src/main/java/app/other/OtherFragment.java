package app.other;

import androidx.fragment.app.Fragment;

/** A screen whose toolbar's back (FragmentClickListener kind 2) leaves it. */
public final class OtherFragment extends Fragment {
}
