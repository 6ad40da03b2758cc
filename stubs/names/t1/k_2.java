// Stands for kotlin.Unit (kotlin-stdlib): a = Unit.INSTANCE. Unit is final, so a variable typed
// t1.k_2 cannot hold it: such declarations are typed Object (or kotlin.Unit) in the code.
package t1;

public final class k_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
