// Stands for kotlin.ResultKt.throwOnFailure (b0), kotlin.collections.CollectionsKt.listOf (C) and
// androidx.core.widget.CompoundButtonCompat.setButtonTintList (O), merged under one name by R8;
// the app's receipt helpers printing.ResultHelper.formatToken (w) and print (J) share it.
package I0;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import java.util.List;

public final class j_2 {

    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List C(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void O(CompoundButton button, ColorStateList tint) {
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static String w(String token) {
        return printing.ResultHelper.formatToken(token);
    }

    public static void J(String text, kotlin.jvm.functions.Function2 callback) {
        printing.ResultHelper.print(text, callback);
    }
}
