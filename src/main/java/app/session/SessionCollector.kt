package app.session

import kotlinx.coroutines.flow.FlowCollector
import xb.q_2
import xb.r_2
import zb.j_2

class SessionCollector(
    val state: Int,
    val owner: Any
) : FlowCollector<Any?> {
    // state picks the target: 0 stores the session, 1 forwards to a suspend callback, otherwise sends to a channel
    override suspend fun emit(value: Any?) {
        // A state that doesn't match the owner's type throws ClassCastException on the first emit,
        // not at construction.
        when (state) {
            0 -> {
                // Null clears the held session.
                val session = value as Session?
                (owner as SessionHolder).sessionRef.set(session)
            }
            1 -> (owner as suspend (Any?) -> Unit).invoke(value)
            else -> ((owner as r_2) as q_2).b(value ?: j_2.a)
        }
    }
}
