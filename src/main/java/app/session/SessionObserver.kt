/*
 * Collects the holder's flow, storing each emitted session in sessionRef.
 */
package app.session

class SessionObserver(
    private val holder: SessionHolder
) {

    suspend fun invokeSuspend() {
        holder.flow.collect(SessionCollector(0, holder))
    }
}
