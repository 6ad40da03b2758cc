// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib): f(x) = invoke(x).
package E1;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {

    Object f(Object value);

    default Object invoke(Object value) {
        return f(value);
    }
}
