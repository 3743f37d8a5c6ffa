package app.speech

import androidx.lifecycle.m_2
import androidx.lifecycle.t_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns only after the delegated call with state and block returns.
 */
suspend fun t_2.collectLifecycle(
    state: m_2,
    block: suspend CoroutineScope.() -> Unit
): Unit =
    q5.w_2.k(i(), state, block)
