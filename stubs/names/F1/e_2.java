// Stands for kotlin.reflect.KClass (kotlin-stdlib); F1.p_2.a hands the library's KClass on as one.
package F1;

public interface e_2<T> extends kotlin.reflect.KClass<T> {
}
