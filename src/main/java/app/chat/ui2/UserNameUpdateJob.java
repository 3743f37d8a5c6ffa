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

import app.ui.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the profile's display name, upper-cased, as the drawer title for each ModelEvent.
 */
public final class UserNameUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainActivity activity;

    public UserNameUpdateJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each profile gets its own instance that carries the profile in value, where l reads it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserNameUpdateJob userNameUpdateJob = new UserNameUpdateJob(this.activity, continuation);
        userNameUpdateJob.value = obj;
        return userNameUpdateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserNameUpdateJob userNameUpdateJob = (UserNameUpdateJob) create((ModelEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userNameUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String displayName;
        ResultKt.throwOnFailure(obj);
        ModelEvent userProfile = (ModelEvent) this.value;
        ViewBinding bindingHolder = this.activity.binding;
        Intrinsics.checkNotNull(bindingHolder);
        MainDrawerBinding mainDrawerBinding = (MainDrawerBinding) bindingHolder;
        // Locale.ROOT keeps the casing the same on every device, for example with Turkish locale
        // rules for "i".
        displayName = userProfile.model.getDisplayName().toUpperCase(Locale.ROOT);
        mainDrawerBinding.title.setText(displayName);
        return Unit.INSTANCE;
    }
}
