/*
 * Coroutine body that EventBus runs for each ModelEvent to write the model's name into the main
 * header. invoke casts the event, has create copy the activity into a new instance carrying it,
 * and runs that instance's body at once. The activity's binding is fetched on every run rather
 * than kept.
 */
package app.chat.ui2;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.syvitra.secretarychat.MainActivity;

import java.util.Locale;

import app.event.ModelEvent;

import kotlin.ResultKt;

import app.ui.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the model's display name, upper-cased, in the header's model view for each ModelEvent.
 */
public final class ModelNameUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainActivity activity;

    public ModelNameUpdateJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each profile gets its own instance that carries the profile in value, where invokeSuspend reads it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ModelNameUpdateJob job = new ModelNameUpdateJob(this.activity, continuation);
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // EventBus delivers only ModelEvent instances to this subscriber, so the cast holds for
        // the events it passes.
        ModelNameUpdateJob job = (ModelNameUpdateJob) create((ModelEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String displayName;
        ResultKt.throwOnFailure(result);
        ModelEvent event = (ModelEvent) this.value;
        ViewBinding bindingHolder = this.activity.binding;
        // Throws NullPointerException if the activity's binding is null when the event arrives.
        Intrinsics.checkNotNull(bindingHolder);
        ActivityMainBinding activityMainBinding = (ActivityMainBinding) bindingHolder;
        // Locale.ROOT keeps the casing the same on every device, for example with Turkish locale
        // rules for "i".
        displayName = event.model.getDisplayName().toUpperCase(Locale.ROOT);
        // For example a display name of "fast model" shows as "FAST MODEL".
        activityMainBinding.textViewCurrentModel.setText(displayName);
        return Unit.INSTANCE;
    }
}
