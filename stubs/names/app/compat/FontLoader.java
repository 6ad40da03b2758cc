package app.compat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

// Stands for androidx.core's ResourcesCompat font loading.
public final class FontLoader {
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static void getFont(Context context, int id, ResourcesCompat.FontCallback callback, Handler handler) {
        ResourcesCompat.getFont(context, id, callback, handler);
    }

    public static Typeface getCachedFont(Context context, int id) {
        return ResourcesCompat.getCachedFont(context, id);
    }
}
