package app.image;

/**
 * A coroutine body that only passes its input to t5.o5_2.g and returns db.g_2.a.
 */
public final class ModelLoadContinuation extends ib.g_2 implements mb.l_2 {
  public ModelLoadContinuation(gb.d_2 continuation) {
    super(1, continuation);
  }

  @Override
  public final Object i(Object obj) {
    gb.d_2 continuation = (gb.d_2) obj;
    // i creates a fresh instance for the given continuation and runs its body at once.
    ModelLoadContinuation lambda = new ModelLoadContinuation(continuation);
    db.g_2 unit = db.g_2.a;
    lambda.l(unit);
    return unit;
  }

  @Override
  public final Object l(Object obj) {
    t5.o5_2.g(obj);
    return db.g_2.a;
  }
}
