/*
 * Forwards edited text into the airtime view model: invoke receives the new string and stores it
 * in the phone state when id is 0, or in the amount state for any other id, then returns Unit.
 */
package airtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldUpdater implements Function1 {
    public final int id;
    public final AirtimeFragment fragment;

    public FieldUpdater(AirtimeFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        String value = (String) p0;
        LegacyAirtimeViewModel viewModel;
        switch (this.id) {
            case 0:
                viewModel = this.fragment.getViewModel();
                viewModel.phoneState.setValue(value);
                return Unit.INSTANCE;
            // Any id other than 0 ends up here, not only 1.
            default:
                viewModel = this.fragment.getViewModel();
                viewModel.amountState.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
