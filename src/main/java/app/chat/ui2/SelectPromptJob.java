package app.chat.ui2;

import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;

import app.event.PromptEvent;

import app.codec.o5_2;

import app.ui.MainDrawerBinding;

/**
 * Shows the current prompt's name in the drawer status view for each PromptEvent.
 */
public final class SelectPromptJob extends ib.g_2 implements mb.p_2 {
    public Object value;
    public final MainActivity activity;

    public SelectPromptJob(MainActivity mainActivity, gb.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each event gets its own instance that carries the event in value, where l reads it.
     */
    @Override
    public final gb.d_2 a(Object obj, gb.d_2 continuation) {
        SelectPromptJob selectPromptJob = new SelectPromptJob(this.activity, continuation);
        selectPromptJob.value = obj;
        return selectPromptJob;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SelectPromptJob selectPromptJob = (SelectPromptJob) a((PromptEvent) obj, (gb.d_2) obj2);
        db.g_2 unit = db.g_2.a;
        selectPromptJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        String string;
        o5_2.g(obj);
        PromptEvent event = (PromptEvent) this.value;
        MainActivity mainActivity = this.activity;
        // Binding is read when the job runs, not when it is created.
        x1.a_2 bindingHolder = mainActivity.binding;
        hb.d_2.d(bindingHolder);
        MainDrawerBinding mainDrawerBinding = (MainDrawerBinding) bindingHolder;
        String str = event.name;
        // A null name falls back to the select_prompt string.
        if (str == null) {
            string = mainActivity.getString(R.string.select_prompt);
        } else {
            string = str;
        }
        mainDrawerBinding.status.setText(string);
        return db.g_2.a;
    }
}
