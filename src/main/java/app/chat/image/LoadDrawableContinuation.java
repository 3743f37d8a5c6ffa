/*
 * Coroutine body that fetches the drawable for url through Glide and returns it, or null when
 * anything goes wrong. create copies the captured image view and URL into a fresh instance for a
 * new continuation, and invoke creates and runs one at once. invokeSuspend builds a Drawable
 * request with an ImageRequestListener and waits on a RequestFutureTarget. The image view only
 * scopes the Glide request; the drawable is returned, not set on it.
 */
package app.chat.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;
import app.codec.FieldTags;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.bumptech.glide.request.RequestFutureTarget;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDrawableContinuation extends SuspendLambda implements Function2 {
    public final ImageView imageView;
    public final String url;

    public LoadDrawableContinuation(ImageView imageView, String url, Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDrawableContinuation(this.imageView, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDrawableContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Drawable drawable;
        // A failure result passed in is rethrown before any loading starts.
        ResultKt.throwOnFailure(obj);
        try {
            // Glide.with on the view ties the request to that view's host lifecycle.
            RequestManager requestManager = Glide.with(this.imageView);
            String str2 = this.url;
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(str2).listener(new ImageRequestListener());
            RequestFutureTarget futureTarget = new RequestFutureTarget();
            // Blocks until the drawable is loaded or the request fails
            requestBuilder.into(futureTarget, futureTarget, requestBuilder, FieldTags.DIRECT_EXECUTOR);
            drawable = (Drawable) futureTarget.get();
        } catch (Exception unused) {
            drawable = null;
        }
        return drawable;
    }
}
