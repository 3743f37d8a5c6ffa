/*
 * A coroutine body of two parameters that keeps a View and, when run, only rethrows a failed
 * result and returns Unit. create binds a copy holding the same View to a new continuation, and
 * invoke builds that copy and runs its body once.
 */
package app.speech;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.ResultKt;

public final class ViewSuspendLambda extends RestrictedContinuationImpl implements Function2, FunctionBase {

    public final View view;

    public ViewSuspendLambda(final View view, final Continuation continuation) {
        super(continuation);
        this.view = view;
        // Matches the two parameters of invoke, a sequence scope and a continuation, and is the
        // value getArity reports.
        this.arity = 2;
    }

    @Override
    public final Continuation create(
            final Object value,
            final Continuation completion
    ) {
        // The value argument is not kept: only the View and the new completion carry over.
        final ViewSuspendLambda continuation = new ViewSuspendLambda(this.view,
                completion
        );
        return continuation;
    }

    public final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Continuation completion = (Continuation) p2;
        // p1 must be a kotlin.sequences.SequenceScope, or the cast throws.
        final ViewSuspendLambda continuation = (ViewSuspendLambda) this.create(
                (kotlin.sequences.SequenceScope)
                        p1,
                completion
        );
        final Unit p = Unit.INSTANCE;
        continuation.invokeSuspend(p);
        return p;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Branches on whether z is null, and when it is set, the inherited toString text is returned.
     */
    public String renderToString() {
        if (this.z == null) {
            nb.p_2.a.getClass();
            return nb.q_2.a(this);
        } else {
            return super.toString();
        }
    }

    @Override
    public String toString() {
        return renderToString();
    }
}
