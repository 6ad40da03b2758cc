// Stands for kotlin.reflect.KProperty (kotlin-stdlib).
package J1;

public interface c<V> extends kotlin.reflect.KProperty<V> {
}
