package app.chat.ui2;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;

import app.event.PromptEvent;

import kotlin.ResultKt;

import app.ui.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the current prompt's name in the drawer status view for each PromptEvent.
 */
public final class SelectPromptJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainActivity activity;

    public SelectPromptJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each event gets its own instance that carries the event in value, where l reads it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectPromptJob selectPromptJob = new SelectPromptJob(this.activity, continuation);
        selectPromptJob.value = obj;
        return selectPromptJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectPromptJob selectPromptJob = (SelectPromptJob) create((PromptEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectPromptJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        ResultKt.throwOnFailure(obj);
        PromptEvent event = (PromptEvent) this.value;
        MainActivity mainActivity = this.activity;
        // Binding is read when the job runs, not when it is created.
        ViewBinding bindingHolder = mainActivity.binding;
        Intrinsics.checkNotNull(bindingHolder);
        MainDrawerBinding mainDrawerBinding = (MainDrawerBinding) bindingHolder;
        String str = event.name;
        // A null name falls back to the select_prompt string.
        if (str == null) {
            string = mainActivity.getString(R.string.select_prompt);
        } else {
            string = str;
        }
        mainDrawerBinding.status.setText(string);
        return Unit.INSTANCE;
    }
}
