// Stands for androidx.lifecycle.whenStarted (lifecycle-runtime-ktx): runs the block while the
// owner is at least started.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun <T> LifecycleOwner.e(block: suspend CoroutineScope.() -> T): T = whenStarted(block)
