// Stands for kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines-core): e = getValue,
// d = compareAndSet, f = setValue, g(null, v) and updateState(null, v) = the private updateState(null, v),
// i.e. setValue.
package P1;

public interface u_2 extends kotlinx.coroutines.flow.MutableStateFlow {

    default Object e() {
        return getValue();
    }

    default boolean d(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default void f(Object value) {
        setValue(value);
    }

    default void g(Object expect, Object value) {
        setValue(value);
    }

    default void updateState(Object expect, Object value) {
        setValue(value);
    }
}
