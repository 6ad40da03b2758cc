// Stands for kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core): b(collector, cont) = collect.
package P1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {

    Object b(h_2 collector, w1.d_2 continuation);

    default Object collect(FlowCollector collector, Continuation continuation) {
        return b(h_2.of(collector), w1.d_2.of(continuation));
    }
}
