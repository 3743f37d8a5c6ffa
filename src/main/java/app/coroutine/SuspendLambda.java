/*
 * Base for coroutine bodies written as lambdas: it stores the arity reported through FunctionBase
 * and renders itself as a lambda when no completion is attached.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import app.reflect.LambdaRenderer;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {
    public final int arity;

    /**
     * arity is the lambda's arity, returned by getArity.
     */
    public SuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Attached to a completion, it uses the inherited text; otherwise it is rendered as a
        // lambda.
        if (completion != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        // The text comes from LambdaRenderer for this instance and is rebuilt on each call.
        String rendered = LambdaRenderer.renderLambdaToString(this);
        // Throws NullPointerException naming the expression if the renderer returns null.
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
