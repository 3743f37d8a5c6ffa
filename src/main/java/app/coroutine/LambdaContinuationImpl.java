package app.coroutine;

import app.checks.Intrinsics;
import app.continuation.Continuation;
import app.reflect.FunctionBase;
import app.reflect.LambdaRenderer;
import app.reflect.Reflection;

public abstract class LambdaContinuationImpl extends ContinuationImplWithContext implements FunctionBase {
    public final int arity;

    /**
     * i is the lambda's arity, returned by getArity.
     */
    public LambdaContinuationImpl(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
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
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
