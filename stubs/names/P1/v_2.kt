// Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (kotlinx-coroutines-core); the
// library's flow is handed out as a P1.u_2 that passes every member on to it.
package P1

import kotlinx.coroutines.flow.MutableStateFlow

object v_2 {
    @JvmStatic
    fun a(value: Any?): u_2 = State(MutableStateFlow(value))

    private class State(flow: MutableStateFlow<Any?>) : u_2, MutableStateFlow<Any?> by flow
}
