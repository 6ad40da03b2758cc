// Stands for kotlin.reflect.KClass (kotlin-stdlib); runtime.ClassReference.of hands the library's KClass on as one.
package runtime;

public interface TypeReference<T> extends kotlin.reflect.KClass<T> {
}
