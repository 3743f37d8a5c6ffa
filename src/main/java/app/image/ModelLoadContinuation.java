package app.image;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * A coroutine body that only passes its input to t5.o5_2.g and returns db.g_2.a.
 */
public final class ModelLoadContinuation extends SuspendLambda implements Function1<Object, Object> {
  public ModelLoadContinuation(Continuation continuation) {
    super(1, continuation);
  }

  @Override
  public final Object invoke(Object obj) {
    Continuation continuation = (Continuation) obj;
    // i creates a fresh instance for the given continuation and runs its body at once.
    ModelLoadContinuation lambda = new ModelLoadContinuation(continuation);
    Unit unit = db.g_2.a;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    t5.o5_2.g(obj);
    return db.g_2.a;
  }
}
