package app.coroutine;

import ac.j_2;
import ac.k_2;

import androidx.lifecycle.o0_2;

import app.checks.Intrinsics;
import app.continuation.ContextElement;
import app.continuation.Continuation;
import app.continuation.ContinuationInterceptor;
import app.continuation.ReplyHandler;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import vb.l_2;

/**
 * Continuation that keeps a coroutine context, taken from the completion when none is passed.
 */
public abstract class ContinuationImplWithContext extends ContinuationImpl {
    public final ReplyHandler context;
    public transient Continuation intercepted;

    public ContinuationImplWithContext(Continuation continuation) {
        // A null completion leaves the context null, and getContext then throws.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImplWithContext(Continuation continuation, ReplyHandler context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public ReplyHandler getContext() {
        ReplyHandler replyHandler = this.context;
        Intrinsics.checkNotNull(replyHandler);
        return replyHandler;
    }

    @Override // app.coroutine.ContinuationImpl
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing to release when the continuation was never intercepted or interception returned
        // this one.
        if (continuation != null && continuation != this) {
            ReplyHandler context = getContext();
            int i = ContinuationInterceptor.n;
            // The interceptor must be present in the context; the check throws otherwise.
            ContextElement element = context.get(o0_2.U);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            j_2 dispatched = (j_2) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // spin until the state no longer holds the marker
            do {
                atomicReferenceFieldUpdater = j_2.G;
            } while (atomicReferenceFieldUpdater.get(dispatched) == k_2.b);
            Object obj3 = atomicReferenceFieldUpdater.get(dispatched);
            l_2 handle = obj3 instanceof l_2 ? (l_2) obj3 : null;
            if (handle != null) {
                handle.p();
            }
        }
        // Set in every case, so later calls see the released marker instead of the old
        // continuation.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
