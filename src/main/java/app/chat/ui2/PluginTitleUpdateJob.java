/*
 * Coroutine body that EventBus runs for each PluginEvent to show the plugin title in the main
 * header. invoke casts the event, has create copy the activity into a new instance carrying it,
 * and runs that instance's body at once; the subscribed instance keeps value null.
 */
package app.chat.ui2;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;

import app.event.PluginEvent;

import kotlin.ResultKt;

import app.ui.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the current plugin's title in the header's plugin view for each PluginEvent.
 */
public final class PluginTitleUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for one run; set only by create.
     */
    public Object value;
    public final MainActivity activity;

    public PluginTitleUpdateJob(MainActivity mainActivity, Continuation continuation) {
        // Arity 2: the event and the continuation.
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each event gets its own instance that carries the event in value, where invokeSuspend reads it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PluginTitleUpdateJob job = new PluginTitleUpdateJob(this.activity, continuation);
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PluginTitleUpdateJob job = (PluginTitleUpdateJob) create((PluginEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String title;
        ResultKt.throwOnFailure(result);
        PluginEvent event = (PluginEvent) this.value;
        MainActivity mainActivity = this.activity;
        // Binding is read when the job runs, not when it is created.
        ViewBinding bindingHolder = mainActivity.binding;
        // Throws NullPointerException if the binding is null when the event arrives.
        Intrinsics.checkNotNull(bindingHolder);
        ActivityMainBinding activityMainBinding = (ActivityMainBinding) bindingHolder;
        String eventTitle = event.title;
        // A null title falls back to the plugin_setting string.
        if (eventTitle == null) {
            title = mainActivity.getString(R.string.plugin_setting);
        } else {
            // Any non-null title is shown as given, so an empty string clears the view instead of
            // falling back.
            title = eventTitle;
        }
        activityMainBinding.textViewPlugin.setText(title);
        return Unit.INSTANCE;
    }
}
