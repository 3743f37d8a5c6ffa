package app.chat.ui2;

import io.syvitra.secretarychat.MainActivity;

import java.util.Locale;

import app.event.UserProfile;

import app.codec.o5_2;

import app.ui.MainDrawerBinding;

/**
 * Shows the profile's display name, upper-cased, as the drawer title for each UserProfile.
 */
public final class UserNameUpdateJob extends ib.g_2 implements mb.p_2 {
    public Object value;
    public final MainActivity activity;

    public UserNameUpdateJob(MainActivity mainActivity, gb.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Each profile gets its own instance that carries the profile in value, where l reads it.
     */
    @Override
    public final gb.d_2 a(Object obj, gb.d_2 continuation) {
        UserNameUpdateJob userNameUpdateJob = new UserNameUpdateJob(this.activity, continuation);
        userNameUpdateJob.value = obj;
        return userNameUpdateJob;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        UserNameUpdateJob userNameUpdateJob = (UserNameUpdateJob) a((UserProfile) obj, (gb.d_2) obj2);
        db.g_2 unit = db.g_2.a;
        userNameUpdateJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        String displayName;
        o5_2.g(obj);
        UserProfile userProfile = (UserProfile) this.value;
        x1.a_2 bindingHolder = this.activity.binding;
        hb.d_2.d(bindingHolder);
        MainDrawerBinding mainDrawerBinding = (MainDrawerBinding) bindingHolder;
        // Locale.ROOT keeps the casing the same on every device, for example with Turkish locale
        // rules for "i".
        displayName = userProfile.account.getDisplayName().toUpperCase(Locale.ROOT);
        mainDrawerBinding.title.setText(displayName);
        return db.g_2.a;
    }
}
