// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib); implementors write invoke(a, b).
package E1;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
