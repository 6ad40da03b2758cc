// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (what FlowKt.asStateFlow makes; its
// constructor is not public): a read-only StateFlow over b, the flow it shows.
package P1

import kotlinx.coroutines.flow.StateFlow

class q_2<T>(@JvmField val b: StateFlow<T>) : StateFlow<T> by b
