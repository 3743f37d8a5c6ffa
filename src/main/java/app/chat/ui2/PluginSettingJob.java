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

import app.ui.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the current title in the drawer subtitle view for each PluginEvent.
 */
public final class PluginSettingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainActivity activity;

    public PluginSettingJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each event gets its own instance that carries the event in value, where l reads it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PluginSettingJob pluginSettingJob = new PluginSettingJob(this.activity, continuation);
        pluginSettingJob.value = obj;
        return pluginSettingJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PluginSettingJob pluginSettingJob = (PluginSettingJob) create((PluginEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pluginSettingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        ResultKt.throwOnFailure(obj);
        PluginEvent event = (PluginEvent) this.value;
        MainActivity mainActivity = this.activity;
        // Binding is read when the job runs, not when it is created.
        ViewBinding bindingHolder = mainActivity.binding;
        Intrinsics.checkNotNull(bindingHolder);
        MainDrawerBinding mainDrawerBinding = (MainDrawerBinding) bindingHolder;
        String str = event.title;
        // A null title falls back to the plugin_setting string.
        if (str == null) {
            string = mainActivity.getString(R.string.plugin_setting);
        } else {
            string = str;
        }
        mainDrawerBinding.subtitle.setText(string);
        return Unit.INSTANCE;
    }
}
