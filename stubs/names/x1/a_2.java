// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib): COROUTINE_SUSPENDED.
package x1;

public final class a_2 {

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
