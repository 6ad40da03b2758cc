/*
 * Reports the outcome of a print attempt as a toast. invoke takes a success flag and a message,
 * and the id picks the host fragment. Id 0 is the airtime screen, which toasts on both success and
 * failure; any other id is the electricity screen, which toasts only on failure.
 */
package airtime;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.electricity.PrepaidElectricityFragment;

public final class PrintResultCallback implements Function2 {
    public final int id;
    public final Fragment fragment;

    public PrintResultCallback(int i, Fragment fragment) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object printed, Object error) {
        // Both casts are unchecked, and a null flag throws when it is unboxed.
        boolean wasPrinted = (Boolean) printed;
        String message = (String) error;
        switch (this.id) {
            case 0:
                // getContext is used instead of requireContext, so reading the context does not
                // throw after detach; a detached fragment has no context, and no toast is shown.
                Context context = ((AirtimeFragment) this.fragment).getContext();
                if (context == null) {
                    return Unit.INSTANCE;
                }
                if (!wasPrinted) {
                    Toast.makeText(context, "Print Notice: " + message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "Receipt Printed Successfully", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            default:
                // The fragment is cast to PrepaidElectricityFragment here, so building this
                // callback with a non-zero id and another fragment type throws ClassCastException
                // on invoke.
                Context context2 = ((PrepaidElectricityFragment) this.fragment).getContext();
                if (!wasPrinted && context2 != null) {
                    Toast.makeText(context2, "Print Failed: " + message, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
        }
    }
}
