// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib); implementors write invoke(x), and it
// is handed on where the code takes the same interface as an E1.l_2.
package functions;

public interface Function1 extends E1.l_2 {

    Object invoke(Object value);

    default Object f(Object value) {
        return invoke(value);
    }
}
