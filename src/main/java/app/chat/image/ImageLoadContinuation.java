/*
 * Holds the suspended state of ImageBalloonHolder.loadImage, its fields keeping arguments and
 * intermediate values across a suspension. On resumption invokeSuspend stores the result, sets the
 * sign bit of state and calls loadImage again with null and zero arguments, passing itself as the
 * continuation.
 */
package app.chat.image;

import android.widget.ImageView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import chat.ui.ChatMessage;
import kotlin.coroutines.Continuation;

public final class ImageLoadContinuation extends ContinuationImpl {
    public int height;
    public ImageBalloonHolder loader;
    public ChatMessage message;
    public final ImageBalloonHolder owner;
    public Object result;
    public int state;
    public String url;
    public ImageView imageView;
    public int width;

    public ImageLoadContinuation(ImageBalloonHolder imageBalloonHolder, Continuation continuation) {
        super(continuation);
        this.owner = imageBalloonHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadImage(null, null, 0, 0, null, this);
    }
}
