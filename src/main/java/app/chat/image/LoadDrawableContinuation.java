package app.chat.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.Function2;
import app.codec.FieldTags;
import app.codec.ResultKt;
import app.coroutine.SuspendLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import coroutines.Continuation;
import lang.Unit;
import request.RequestFutureTarget;
import scope.CoroutineScope;

/**
 * Loads url as a Drawable for imageView and returns it, or null when loading fails for any reason.
 */
public final class LoadDrawableContinuation extends SuspendLambda implements Function2 {
    public final ImageView imageView;
    public final String url;

    public LoadDrawableContinuation(ImageView imageView, String str, Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.url = str;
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
        // A failed resume is rethrown before any request is started.
        ResultKt.throwOnFailure(obj);
        try {
            RequestManager requestManager = Glide.with(this.imageView);
            String str2 = this.url;
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(str2).listener(new ImageRequestListener());
            RequestFutureTarget futureTarget = new RequestFutureTarget();
            // Blocks until the drawable is loaded or the request fails
            requestBuilder.into(futureTarget, futureTarget, requestBuilder, FieldTags.DIRECT_EXECUTOR);
            // get() waits for the result, so this body must run off the main thread.
            drawable = (Drawable) futureTarget.get();
        } catch (Exception unused) {
            drawable = null;
        }
        return drawable;
    }
}
