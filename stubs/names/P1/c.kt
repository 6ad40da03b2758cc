// Stands for kotlinx.coroutines.flow.first (kotlinx-coroutines-core): the flow's first value.
package P1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.c(): T = first()
