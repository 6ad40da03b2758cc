// Stands for kotlin.LazyThreadSafetyMode (kotlin-stdlib), an enum; only NONE is used.
package t1;

public final class c {

    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
}
