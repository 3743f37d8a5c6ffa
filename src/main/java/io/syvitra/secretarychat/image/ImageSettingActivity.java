/*
 * Image settings screen. It launches LoadUserSettingsCoroutine, attaches an
 * ImageSettingClickListener to each of three rows, sets a checkbox from a stored safe-checker flag
 * and listens for its changes. It then launches AwaitImageSettingUpdateCoroutine and
 * AwaitImageSizeUpdateCoroutine and shows a large banner ad. The three row listeners share one
 * class and are told apart only by their index. The checkbox reads SampleCountPrefs.pref, so that
 * field must be set before this screen opens.
 */
package io.syvitra.secretarychat.image;

import android.content.SharedPreferences;
import android.os.Bundle;

import ads.BannerAdLoader;

import com.google.android.gms.ads.AdSize;

import app.chat.ui2.BaseBindingActivity;

import app.ui.ActivityImageSettingsBinding;

import app.media.LifecycleLaunchKt;

import kotlin.jvm.internal.Intrinsics;

import app.image.AwaitImageSettingUpdateCoroutine;
import app.image.ImageSettingClickListener;
import app.image.ImageSettingsBindingInflater;
import app.image.LoadUserSettingsCoroutine;
import app.image.SafeCheckerListener;

import io.syvitra.secretarychat.R;

import app.codec.SampleCountPrefs;

public final class ImageSettingActivity extends BaseBindingActivity {
    public static final int defaultIndex = 0;

    public ImageSettingActivity() {
        super(ImageSettingsBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.image_model));
        // The settings load is launched before any listener is attached or the checkbox is set.
        LifecycleLaunchKt.launchWithLifecycle(this, new LoadUserSettingsCoroutine(this, null));

        ActivityImageSettingsBinding settingsBinding = (ActivityImageSettingsBinding) binding;
        Intrinsics.checkNotNull(settingsBinding);

        // The second argument selects the row: 0 is layoutImageSetting, 1 is layoutImageModel and 2 is layoutImageSafeChecker.
        settingsBinding.layoutImageSetting.setOnClickListener(new ImageSettingClickListener(this, 0));

        settingsBinding = (ActivityImageSettingsBinding) binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.layoutImageModel.setOnClickListener(new ImageSettingClickListener(this, 1));

        ActivityImageSettingsBinding checkerBinding = (ActivityImageSettingsBinding) binding;
        Intrinsics.checkNotNull(checkerBinding);
        // If SampleCountPrefs.pref has not been set yet, the check below throws an
        // uninitialized-property error instead of using null preferences.
        SharedPreferences sharedPreferences = SampleCountPrefs.pref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        // When image.safe.checker has never been stored, the checkbox starts checked.
        checkerBinding.checkboxSafeChecker.setChecked(sharedPreferences.getBoolean("image.safe.checker", true));

        settingsBinding = (ActivityImageSettingsBinding) binding;
        Intrinsics.checkNotNull(settingsBinding);
        // Index 2 tells the shared listener that the safe-checker row was tapped.
        settingsBinding.layoutImageSafeChecker.setOnClickListener(new ImageSettingClickListener(this, 2));

        settingsBinding = (ActivityImageSettingsBinding) binding;
        Intrinsics.checkNotNull(settingsBinding);
        // The change listener is attached only after setChecked, so putting in the stored state
        // does not fire it.
        settingsBinding.checkboxSafeChecker.setOnCheckedChangeListener(new SafeCheckerListener());

        // Both update coroutines start only after every view is wired, and each receives this
        // activity.
        LifecycleLaunchKt.launchWithLifecycle(this, new AwaitImageSettingUpdateCoroutine(this, null));
        LifecycleLaunchKt.launchWithLifecycle(this, new app.image.AwaitImageSizeUpdateCoroutine(this));

        ActivityImageSettingsBinding bannerBinding = (ActivityImageSettingsBinding) binding;
        Intrinsics.checkNotNull(bannerBinding);
        AdSize largeBanner = AdSize.LARGE_BANNER;
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");
        // The activity keeps no reference to the loader; it only checks the banner size for null
        // before passing it in.
        new BannerAdLoader(this, bannerBinding.layoutAdView, largeBanner);
    }
}
