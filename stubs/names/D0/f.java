// Stands for kotlin.LazyKt.lazy (K), kotlin.io.CloseableKt.closeFinally (l) and material's
// MaterialResources.getColorStateList (t), merged under one name by R8; the app's
// support.LazyFactory.centerLine (f) shares it.
package D0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import java.io.Closeable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f {

    public static t1.b_2 K(LazyThreadSafetyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(mode, initializer);
        return new t1.b_2() {
            public Object getValue() { return lazy.getValue(); }
            public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static String f(String text) {
        return support.LazyFactory.centerLine(text);
    }

    public static ColorStateList t(Context context, TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }
}
