package app.session

import android.util.Log
import app.store.SessionState
import kotlinx.coroutines.flow.FlowCollector

/** Firebase Sessions' datastore read-error handler, split off ChatResponseHandler; no app code calls it. */
internal class StoredSessionError {
    suspend fun handleStoredSessionError(
        flow: FlowCollector<SessionState>,
        error: Throwable?
    ) {
        // The read error is logged and turned into a state built with true, so it doesn't reach
        // the collector.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        flow.emit(SessionState(true))
    }
}
