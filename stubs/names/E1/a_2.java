// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib): c() = invoke().
package E1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {

    Object c();

    default Object invoke() {
        return c();
    }
}
