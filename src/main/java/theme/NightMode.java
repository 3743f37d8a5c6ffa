/*
 * A static helper with a private constructor. setDefaultNightMode applies to the whole app, and
 * AppCompat recreates started activities whose mode changes, so calling apply again after the
 * preference changes updates screens that are already open.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;

import app.codec.SampleCountPrefs;

/**
 * Applies the stored day/night choice (pref "dark.mode", day when unset) to the app.
 */
public final class NightMode {
    private NightMode() {
    }

    public static void apply() {
        boolean darkMode = SampleCountPrefs.pref.getBoolean("dark.mode", false);
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
