package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

// Stands for appcompat's SupportMenuInflater.
public class ActionMenuInflater extends SupportMenuInflater {
    public ActionMenuInflater(Context context) {
        super(context);
    }
}
