/*
 * Kotlin coroutine lambda that filters the prompt list with each query value it receives, the same
 * way the search action does. It is called as a two-argument function, and invoke builds a fresh
 * instance through create that holds the query. invoke then runs invokeSuspend directly, which
 * finds the activity's PromptAdapter and calls filter with the query text. Nothing in it suspends,
 * so each call finishes its filtering before returning Unit.
 */
package app.prompt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.PromptListBinding;

import io.syvitra.secretarychat.prompt.PromptListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PromptSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromptListActivity activity;
    /**
     * Only create sets this. invokeSuspend calls toString on it, so an instance built by the
     * constructor alone must not be run.
     */
    public Object query;

    public PromptSearchContinuation(PromptListActivity activity, Continuation completion) {
        // Arity 2 matches Function2: the query plus the completion.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PromptSearchContinuation continuation = new PromptSearchContinuation(activity, completion);
        continuation.query = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a CharSequence; any other type fails this cast.
        PromptSearchContinuation continuation = (PromptSearchContinuation)
                create((CharSequence) value, (Continuation) completion);
        // Unit is passed as a successful result, so throwOnFailure lets it through.
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failure result is passed, it is rethrown here before any filtering happens.
        ResultKt.throwOnFailure(result);
        CharSequence query = (CharSequence) this.query;
        ViewBinding holder = activity.binding;
        Intrinsics.checkNotNull(holder);
        RecyclerView.Adapter adapter = ((PromptListBinding)
                holder).recyclerView.getAdapter();
        PromptAdapter promptAdapter;
        if (adapter instanceof PromptAdapter) {
            promptAdapter = (PromptAdapter) adapter;
        } else {
            promptAdapter = null;
        }
        // Without a PromptAdapter, the query is ignored.
        if (promptAdapter != null) {
            promptAdapter.filter(query.toString());
        }
        return Unit.INSTANCE;
    }
}
