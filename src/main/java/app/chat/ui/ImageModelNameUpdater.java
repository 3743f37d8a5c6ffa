/*
 * Coroutine body that puts the model name from an ImageModelEvent into the drawer's
 * current-image-model text. Only instances made by create carry an event; invoke makes one per
 * call with the same fragment and runs it straight away. The fragment is held for as long as the
 * subscribed instance lives.
 */
package app.chat.ui;

import app.event.ImageModelEvent;
import io.syvitra.secretarychat.widget.DrawerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that writes the model name from each emitted ImageModelEvent into the drawer.
 */
public final class ImageModelNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerFragment fragment;
    public ImageModelNameUpdater(DrawerFragment fragment, Continuation continuation){
        // Arity 2: the emitted value and the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }
    @NotNull
    @Override
    public Continuation create (@Nullable Object value, @NotNull Continuation continuation) {
        // A fresh instance per emission holds the emitted value. Running invokeSuspend on an
        // instance not made here would cast a null value.
        ImageModelNameUpdater lambda= new ImageModelNameUpdater(fragment, continuation);
        lambda.value = value;
        return lambda;
    }
    @Nullable
    @Override
    public Object invoke (@Nullable Object value, @Nullable Object continuation) {
        ImageModelNameUpdater lambda= (ImageModelNameUpdater) create(value, (Continuation) continuation);
        Unit unit= Unit.INSTANCE;
        // The body never suspends, so it finishes inside this call and Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The event for one run, set by create; null in the instance that was subscribed.
     */
    public Object value;
    @Nullable
    @Override
    public Object invokeSuspend (@NotNull Object result) {
        // Rethrows if resumed with a failure instead of reading the value.
        ResultKt.throwOnFailure(result);
        ImageModelEvent event = (ImageModelEvent) value;
        // With Java assertions disabled this line checks nothing, so a missing binding shows up as
        // a NullPointerException on the setText line.
        assert fragment.binding != null;
        // binding must still exist when an emission arrives, or this dereference fails.
        fragment.binding.currentImageModelText.setText(event.imageModel.getModel());
        return Unit.INSTANCE;
    }
}
