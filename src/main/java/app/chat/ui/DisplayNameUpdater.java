/*
 * Runs as a two-argument coroutine block that copies the display name of an event's model into the
 * drawer's current-model text view. Each call to invoke builds a fresh instance through create,
 * which stores the incoming event in value. It then runs invokeSuspend at once with Unit, so the
 * update completes without suspending.
 */
package app.chat.ui;

import app.event.ModelEvent;
import io.syvitra.secretarychat.widget.DrawerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that writes the display name from each emitted ModelEvent into the drawer.
 */
public final class DisplayNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerFragment fragment;
    public DisplayNameUpdater(DrawerFragment fragment, Continuation continuation){
        super(2, continuation);
        this.fragment = fragment;
    }
    @NotNull
    @Override
    public Continuation create (@Nullable Object value, @NotNull Continuation continuation) {
        DisplayNameUpdater lambda= new DisplayNameUpdater(fragment, continuation);
        lambda.value = value;
        return lambda;
    }
    @Nullable
    @Override
    public Object invoke (@Nullable Object value, @Nullable Object continuation) {
        // The second argument must be a Continuation, or this cast throws ClassCastException.
        DisplayNameUpdater lambda= (DisplayNameUpdater) create(value, (Continuation) continuation);
        Unit unit= Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public Object value;
    @Nullable
    @Override
    public Object invokeSuspend (@NotNull Object result) {
        // Rethrows if result holds a failure; otherwise the event that create stored in value is
        // used.
        ResultKt.throwOnFailure(result);
        ModelEvent profile = (ModelEvent) value;
        assert fragment.binding != null;
        fragment.binding.currentModelText.setText(profile.model.getDisplayName());
        return Unit.INSTANCE;
    }
}
