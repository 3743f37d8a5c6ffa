/*
 * Runs block each time the owner's lifecycle reaches state, cancels it when the lifecycle drops
 * below, and suspends until the lifecycle is destroyed.
 */
package app.speech

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleOwner.collectLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
): Unit =
    lifecycle.repeatOnLifecycle(state, block)
