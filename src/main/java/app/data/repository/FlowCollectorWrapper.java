package app.data.repository;

import kotlinx.coroutines.flow.Flow;

public final class FlowCollectorWrapper implements P1.g_2 {

	public final int switchCase;
	public final Flow upstream;

	public FlowCollectorWrapper(Flow g, int i) {

		this.switchCase = i;
		upstream = g;
	}

	@Override
	public final Object b(P1.h_2 collector, w1.d_2 continuation) {

		// switchCase 0 to 3 picks T.r_2 mode switchCase + 1 (2 gives 3); any other value,
		// negatives included, picks mode 5.
		switch (this.switchCase) {
			case 0 -> {
				T.r_2 wrapper = new T.r_2(collector, 1);
				Object result = upstream.collect(wrapper, continuation);
				// COROUTINE_SUSPENDED passes through so the caller suspends too; any other result
				// becomes unit, so upstream's own return value never reaches the caller.
				if (result != x1.a_2.COROUTINE_SUSPENDED) {
					result = t1.k_2.a;
				}
				return result;
			}
			case 1 -> {
				T.r_2 wrapper = new T.r_2(collector, 2);
				Object result = upstream.collect(wrapper, continuation);
				if (result != x1.a_2.COROUTINE_SUSPENDED) {
					result = t1.k_2.a;
				}
				return result;
			}
			case 2 -> {
				T.r_2 wrapper = new T.r_2(collector, 3);
				Object result = upstream.collect(wrapper, continuation);
				if (result != x1.a_2.COROUTINE_SUSPENDED) {
					result = t1.k_2.a;
				}
				return result;
			}
			case 3 -> {
				T.r_2 wrapper = new T.r_2(collector, 4);
				Object result = upstream.collect(wrapper, continuation);
				if (result != x1.a_2.COROUTINE_SUSPENDED) {
					result = t1.k_2.a;
				}
				return result;
			}
			default -> {
				T.r_2 wrapper = new T.r_2(collector, 5);
				Object result = upstream.collect(wrapper, continuation);
				if (result != x1.a_2.COROUTINE_SUSPENDED) {
					result = t1.k_2.a;
				}
				return result;
			}
		}
	}
}
