/*
 * Singleton flow collector that casts each emitted value to String, then discards it and returns
 * Unit so collection goes on.
 */
package app.transactions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpStringCollector implements FlowCollector {
    public static final NoOpStringCollector INSTANCE = new NoOpStringCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String message = (String) value;
        return Unit.INSTANCE;
    }
}
