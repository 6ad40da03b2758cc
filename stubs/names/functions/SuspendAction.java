// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib), here a suspend lambda's (value, continuation).
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendAction extends Function2<Object, Object, Object> {
}
