/*
 * Text-change callback that copies a field's new text into the matching view-model state, with
 * index choosing the field: 0 meter number, 1 phone number, 2 amount, and any other value the
 * receipt number. Values are stored exactly as typed, and the click handler parses and validates
 * them later. Each call returns Unit so the object fits a Kotlin function type.
 */
package app.electricity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldSetter implements Function1 {
    public final int index;
    public final PrepaidElectricityFragment owner;

    public FieldSetter(PrepaidElectricityFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override

    public final Object invoke(Object text) {
        switch (this.index) {
            case 0: {
                String it = (String) text;
                // A null text throws here, before any state changes.
                Intrinsics.checkNotNullParameter(it, "it");
                PrepaidElectricityViewModel vm = owner.getViewModel();
                vm.meterNumberState.setValue(it);
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) text;
                Intrinsics.checkNotNullParameter(it, "it");
                PrepaidElectricityViewModel vm = owner.getViewModel();
                vm.phoneNumberState.setValue(it);
                return Unit.INSTANCE;
            }
            case 2: {
                String it = (String) text;
                Intrinsics.checkNotNullParameter(it, "it");
                PrepaidElectricityViewModel vm = owner.getViewModel();
                vm.amountState.setValue(it);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) text;
                Intrinsics.checkNotNullParameter(it, "it");
                PrepaidElectricityViewModel vm = owner.getViewModel();
                vm.receiptNumberState.setValue(it);
                return Unit.INSTANCE;
            }
        }
    }
}
