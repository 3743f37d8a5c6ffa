package hb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The shrinker's merged static helpers, kept under their shrunk name for their many callers:
 * Kotlin's Intrinsics checks and two coroutine builders.
 */
public final class d_2 {

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void d(Object value) { Intrinsics.checkNotNull(value); }

    public static void f(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void g(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void u(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /** launch(scope, context, block); bit 1 of mask leaves the context at its default. */
    public static Job n(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }

    /** coroutineScope(block), called with the caller's continuation. */
    public static Object t(Function2 block, Continuation continuation) { return CoroutineScopeKt.coroutineScope(block, continuation); }
}
