package app.chat.ui2;

import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;

import app.event.TitleEvent;

import app.codec.o5_2;

import app.ui.MainDrawerBinding;

/**
 * Shows the current title in the drawer subtitle view for each TitleEvent.
 */
public final class PluginSettingJob extends ib.g_2 implements mb.p_2 {
    public Object value;
    public final MainActivity activity;

    public PluginSettingJob(MainActivity mainActivity, gb.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each event gets its own instance that carries the event in value, where l reads it.
     */
    @Override
    public final gb.d_2 a(Object obj, gb.d_2 continuation) {
        PluginSettingJob pluginSettingJob = new PluginSettingJob(this.activity, continuation);
        pluginSettingJob.value = obj;
        return pluginSettingJob;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        PluginSettingJob pluginSettingJob = (PluginSettingJob) a((TitleEvent) obj, (gb.d_2) obj2);
        db.g_2 unit = db.g_2.a;
        pluginSettingJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        String string;
        o5_2.g(obj);
        TitleEvent event = (TitleEvent) this.value;
        MainActivity mainActivity = this.activity;
        // Binding is read when the job runs, not when it is created.
        x1.a_2 bindingHolder = mainActivity.binding;
        hb.d_2.d(bindingHolder);
        MainDrawerBinding mainDrawerBinding = (MainDrawerBinding) bindingHolder;
        String str = event.title;
        // A null title falls back to the plugin_setting string.
        if (str == null) {
            string = mainActivity.getString(R.string.plugin_setting);
        } else {
            string = str;
        }
        mainDrawerBinding.subtitle.setText(string);
        return db.g_2.a;
    }
}
