package t5;

import kotlin.ResultKt;

/** The shrinker's merged static helpers, kept under their shrunk name for the coroutine bodies that call them. */
public final class o5_2 {

    public static void g(Object result) { ResultKt.throwOnFailure(result); }
}
