/*
 * Handles clicks on drawer items, and the action code fixed at construction chooses the response.
 * Codes 0 to 2 open the product list, model and image setting screens, and code 3 toggles the
 * Markdown checkbox. Any other code flips the stored dark mode preference, updates the mode icon
 * and reapplies the night mode.
 */
package app.chat.ui;

import android.content.Intent;
import android.view.View;

import app.ui.DrawerBinding;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.image.ImageSettingActivity;
import io.syvitra.secretarychat.model.ModelActivity;
import io.syvitra.secretarychat.widget.DrawerFragment;
import org.jetbrains.annotations.NotNull;
import app.codec.SampleCountPrefs;
import theme.NightMode;

public final class DrawerClickListener implements View.OnClickListener {
    public final DrawerFragment fragment;
    public DrawerClickListener(DrawerFragment fragment, int action){
        this.fragment = fragment;
        this.action = action;
    }
    public final int action;
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                @NotNull Intent productListIntent =
                        new Intent(fragment.requireContext(), ProductListActivity.class);
                fragment.startActivity(productListIntent);
                break;

            case 1:
                @NotNull Intent modelIntent =
                        new Intent(fragment.requireContext(), ModelActivity.class);
                fragment.startActivity(modelIntent);
                break;

            case 2:
                @NotNull Intent imageSettingIntent =
                        new Intent(fragment.requireContext(), ImageSettingActivity.class);
                fragment.startActivity(imageSettingIntent);
                break;

            case 3:
                assert fragment.binding != null;
                DrawerBinding binding1 = fragment.binding;
                assert fragment.binding != null;
                // Flips the checkbox state; binding1 and fragment.binding refer to the same object
                // here.
                binding1.markDownCheckBox.setChecked(!fragment.binding.markDownCheckBox.isChecked());
                break;
            default:
                // Reads the old value, defaulting to false, and stores its inverse. commit writes
                // synchronously, so the new flag is saved before NightMode.apply runs.
                boolean darkMode = SampleCountPrefs.pref.getBoolean("dark.mode", false);
                SampleCountPrefs.editor.putBoolean("dark.mode", !darkMode);
                SampleCountPrefs.editor.commit();

                assert fragment.binding != null;
                DrawerBinding binding = fragment.binding;
                // The icon follows the old value: a previously dark mode, now light, shows sun,
                // and a previously light mode shows night_mode.
                binding.modeImage.setImageResource(darkMode? R.drawable.sun: R.drawable.night_mode);
                NightMode.apply();
                break;


        }
    }
}
