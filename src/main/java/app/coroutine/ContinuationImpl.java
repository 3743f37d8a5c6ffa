/*
 * Base continuation that keeps a coroutine context and releases the wrapper made when it was
 * intercepted. getContext returns the stored context and throws if it is null. releaseIntercepted,
 * when intercepted holds another continuation, waits until that DispatchedContinuation's field
 * read through G no longer holds REUSABLE_CLAIMED, calls p on the CancellableContinuationImpl
 * found there, if any, and in every case leaves CompletedContinuation in intercepted.
 */
package app.coroutine;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Continuation that keeps a coroutine context, taken from the completion when none is passed.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext context;
    /**
     * Transient, so Java serialization skips it.
     */
    public transient Continuation intercepted;

    public ContinuationImpl(Continuation continuation) {
        // A null completion leaves the context null, and getContext then throws.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(Continuation continuation, CoroutineContext context) {
        // The completion goes up to BaseContinuationImpl; a context given here may differ from the
        // completion's own.
        super(continuation);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override // app.coroutine.BaseContinuationImpl
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing to release when the continuation was never intercepted or interception returned
        // this one.
        if (continuation != null && continuation != this) {
            CoroutineContext context = getContext();
            // The interceptor must be present in the context; the check throws otherwise.
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // A non-null intercepted continuation other than this one must be a
            // DispatchedContinuation, or the cast throws ClassCastException.
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // spin until the state no longer holds the marker
            do {
                atomicReferenceFieldUpdater = DispatchedContinuation.G;
            } while (atomicReferenceFieldUpdater.get(dispatched) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            // The field is read again after the loop; any value other than a
            // CancellableContinuationImpl is left alone.
            Object reusable = atomicReferenceFieldUpdater.get(dispatched);
            CancellableContinuationImpl handle = reusable instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) reusable : null;
            if (handle != null) {
                handle.p();
            }
        }
        // Set in every case, so later calls see the released marker instead of the old
        // continuation.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
