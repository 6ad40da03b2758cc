// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): b = Dispatchers.IO.
package M1;

public final class A_2 {

    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
