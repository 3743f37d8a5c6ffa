/*
 * Encodes a Bitmap as a JPEG byte array inside a coroutine body. create binds a copy to a new
 * continuation, invoke builds that copy and runs it, and invokeSuspend does the encoding in one
 * step with no suspension point.
 */
package app.speech;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapToJpegSuspend extends SuspendLambda implements Function2 {

    public final Bitmap bitmap;

    public BitmapToJpegSuspend(
            final Bitmap bitmap,
            final Continuation continuation
    ) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(
            final Object value,
            final Continuation continuation
    ) {
        return new BitmapToJpegSuspend(this.bitmap, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((BitmapToJpegSuspend) create(
                (CoroutineScope) scope,
                (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any encoding starts.
        ResultKt.throwOnFailure(result);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the top of the 0 to 100 range, and the whole image is written into
        // memory, so the array grows with the bitmap.
        this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
