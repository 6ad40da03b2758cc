package widget;

import android.view.View;

// Stands for appcompat's AbsActionBarView (package-private there) as the view that a visibility
// animation listener shows and hides.
public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
