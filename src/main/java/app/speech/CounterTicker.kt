/*
 * Calls emitter with counts 0, 1, 2 and so on, spaced intervalMillis apart, until the coroutine is
 * cancelled.
 */
package app.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.countTicks(intervalMillis: Long, emitter: suspend CoroutineScope.(Int) -> Unit) {
    // The ref's element is the counter; postfix increment hands out the current value, then
    // advances it.
    Ref.IntRef().run {
        var lastTick = System.currentTimeMillis()
        emitter.invoke(
            this@countTicks,
            element++
        )
        while (true) {
            // Wait only for the part of the interval the emitter did not use up
            val now = System.currentTimeMillis()
            // Clamping keeps a backwards clock jump from lengthening the wait.
            val elapsed = (now - lastTick).coerceAtLeast(0)
            // With an interval of 1000 and an emitter that took 300, the wait is 700. A negative
            // result makes delay return at once.
            val delayNeeded = intervalMillis - elapsed
            delay(delayNeeded)
            lastTick = System.currentTimeMillis()
            emitter.invoke(
                this@countTicks,
                element++
            )
        }
    }
}
