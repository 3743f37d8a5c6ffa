/*
 * Suspend lambda taking only its continuation, whose body does nothing but rethrow a failure
 * result, so any call completes at once with Unit.
 */
package app.image;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * A coroutine body that only passes its input to ResultKt.throwOnFailure and returns Unit.INSTANCE.
 */
public final class EmptyRequestAction extends SuspendLambda implements Function1<Object, Object> {
  public EmptyRequestAction(Continuation continuation) {
    // Arity 1: the continuation is the lambda's only argument.
    super(1, continuation);
  }

  @Override
  public final Object invoke(Object completion) {
    Continuation continuation = (Continuation) completion;
    // invoke creates a fresh instance for the given continuation and runs its body at once.
    EmptyRequestAction lambda = new EmptyRequestAction(continuation);
    Unit unit = Unit.INSTANCE;
    // The body's result is ignored; it can only be Unit or an exception.
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    return Unit.INSTANCE;
  }
}
