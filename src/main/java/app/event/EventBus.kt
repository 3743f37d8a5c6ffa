/*
 * Process-wide bus over one shared flow with no replay: events posted while no subscriber collects
 * are lost, and subscribe suspends for good, so callers run it in a coroutine they later cancel.
 */
package app.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The app's one event bus: post hands an event to every subscriber whose class it is an instance of.
 */
object EventBus {

    /**
     * An extra buffer of Int.MAX_VALUE slots means a slow subscriber does not make tryEmit fail
     * and drop the event.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = Int.MAX_VALUE)

    /** Never suspends, so Java and non-suspending code may post. */
    fun post(event: Any) {
        events.tryEmit(event)
    }

    /** Runs handler for each event of type posted from now on, until the calling coroutine is cancelled. */
    suspend fun <T : Any> subscribe(type: Class<T>, handler: suspend (T) -> Unit) {
        events.filterIsInstance(type.kotlin).collect { handler(it) }
    }

    /** The same for a handler written as a coroutine body class (a compiled suspend lambda taking the event). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("subscribeBody")
    suspend fun <T : Any> subscribe(type: Class<T>, handler: Function<*>) = subscribe(type, handler as suspend (T) -> Unit)
}
