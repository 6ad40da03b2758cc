package airtime;

/**
 * Pushes edited text into the view model. Id 0 writes the phone state, and every other id writes
 * the amount.
 */
public final class FieldUpdater implements E1.l_2 {
    public final int id;
    public final AirtimeFragment fragment;

    public FieldUpdater(AirtimeFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object p0) {
        String value = (String) p0;
        LegacyAirtimeViewModel viewModel2;
        switch (this.id) {
            case 0:
                viewModel2 = this.fragment.getViewModel();
                viewModel2.phoneState.g(null, value);
                return t1.k_2.a;
            default:
                viewModel2 = this.fragment.getViewModel();
                viewModel2.amountState.g(null, value);
                return t1.k_2.a;
        }
    }
}
