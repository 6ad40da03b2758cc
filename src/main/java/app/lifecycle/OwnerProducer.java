/*
 * Supplies the view-model owner for a screen, chosen by the kind given at construction. invoke
 * either returns the stored object itself or runs that object as a Function0 and returns its
 * result.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * The view-model owner lambdas of the screens: kinds 4 (airtime), 6 (electricity), 8 (top-up),
 * 11 (home), 13 (login) and 17 (transactions) return the fragment itself; kinds 5, 7, 9, 12, 14
 * and 18 ask the producer they wrap for the owner.
 */
public final class OwnerProducer implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerProducer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4 || this.kind == 6 || this.kind == 8 || this.kind == 11 || this.kind == 13 || this.kind == 17) {
            return this.owner;
        }
        // Every other kind, such as 5 or 9, lands here, and an owner that is not a Function0
        // throws ClassCastException.
        return ((Function0) this.owner).invoke();
    }
}
