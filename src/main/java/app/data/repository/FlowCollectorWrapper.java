/*
 * Wraps an upstream Flow so that each collection passes through a PreferenceEmitter whose mode is
 * chosen from switchCase. collect wraps the given collector and collects the upstream into it. It
 * returns the suspension marker unchanged so the caller can suspend, or Unit once collection has
 * finished.
 */
package app.data.repository;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {

	/**
	 * Fixed at construction and read again on every collect, so each collection of one wrapper
	 * uses the same emitter mode.
	 */
	public final int switchCase;
	public final Flow upstream;

	/**
	 * No arguments are checked here; a null upstream fails only when collect is called.
	 */
	public FlowCollectorWrapper(Flow upstream, int switchCase) {

		this.switchCase = switchCase;
		this.upstream = upstream;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {

		// switchCase 0 to 3 picks PreferenceEmitter mode switchCase + 1 (2 gives 3); any other value,
		// negatives included, picks mode 5.
		switch (this.switchCase) {
			case 0 -> {
				PreferenceEmitter wrapper = new PreferenceEmitter(collector, 1);
				Object result = upstream.collect(wrapper, continuation);
				// COROUTINE_SUSPENDED must pass through as-is so the coroutine machinery can
				// suspend; any other return means the upstream completed, which is reported as
				// Unit.
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = Unit.INSTANCE;
				}
				return result;
			}
			case 1 -> {
				PreferenceEmitter wrapper = new PreferenceEmitter(collector, 2);
				Object result = upstream.collect(wrapper, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = Unit.INSTANCE;
				}
				return result;
			}
			case 2 -> {
				PreferenceEmitter wrapper = new PreferenceEmitter(collector, 3);
				Object result = upstream.collect(wrapper, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = Unit.INSTANCE;
				}
				return result;
			}
			case 3 -> {
				PreferenceEmitter wrapper = new PreferenceEmitter(collector, 4);
				Object result = upstream.collect(wrapper, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = Unit.INSTANCE;
				}
				return result;
			}
			// For example, switchCase 4 or 9 both arrive here.
			default -> {
				PreferenceEmitter wrapper = new PreferenceEmitter(collector, 5);
				Object result = upstream.collect(wrapper, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = Unit.INSTANCE;
				}
				return result;
			}
		}
	}
}
