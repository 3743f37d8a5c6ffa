package app.coroutine;

import app.continuation.Continuation;
import app.continuation.EmptyCoroutineContext;
import app.continuation.ReplyHandler;

public abstract class RestrictedContinuationImpl extends ContinuationImpl {
    public RestrictedContinuationImpl(Continuation continuation) {
        super(continuation);
        // A null completion is accepted; any other completion must carry exactly the empty context
        // instance.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ReplyHandler getContext() {
        // Always the empty context, whatever the completion's context is.
        return EmptyCoroutineContext.INSTANCE;
    }
}
