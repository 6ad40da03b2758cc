package app.compat;

import androidx.core.content.res.ResourcesCompat;

// Stands for androidx.core's ResourcesCompat.FontCallback; failAsync is callbackFailAsync on the main thread.
public abstract class FontCallback extends ResourcesCompat.FontCallback {
    public final void failAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
