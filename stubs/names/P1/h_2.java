// Stands for kotlinx.coroutines.flow.FlowCollector (kotlinx-coroutines-core): a(value, cont) = emit.
// Implementors write a(Object, w1.d_2) or a(Object, Continuation); of(c) shows a library collector.
package P1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {

    default Object a(Object value, w1.d_2 continuation) {
        return a(value, (Continuation) continuation);
    }

    default Object a(Object value, Continuation continuation) {
        return a(value, w1.d_2.of(continuation));
    }

    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }

    static h_2 of(FlowCollector collector) {
        return collector instanceof h_2 ? (h_2) collector : new h_2() {
            public Object a(Object value, Continuation continuation) { return collector.emit(value, continuation); }
        };
    }
}
