/*
 * Receives the map from permission name to granted from a multiple-permission request. It then
 * either reports to the requester or sends the user to the settings dialog.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.media.AppHelpers;
import app.permission.ForwardToSettingDialogFragment;
import app.permission.PermissionRequester;

import java.util.ArrayList;
import java.util.Map;

/**
 * The result of PermissionRequester's system prompt: its callback gets true when every asked
 * permission was granted. When one was denied and can no longer be asked (no rationale is shown
 * after a denial), ForwardToSettingDialogFragment offers the app's settings page for the denied
 * ones instead; otherwise the callback gets false. kind is what the shrinker's merged form took;
 * this case (5) does not need it.
 */
public final class ResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final PermissionRequester requester;
    private final AppCompatActivity activity;

    public ResultCallback(PermissionRequester requester, int kind, AppCompatActivity activity) {
        this.requester = requester;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        var denied = new ArrayList<String>();
        var forGood = false;
        for (var entry : result.entrySet()) {
            if (!entry.getValue()) {
                denied.add(entry.getKey());
                // After a denial, a false rationale means the system will not prompt again, so one
                // such permission sends the whole denied list to the settings dialog. Example:
                // camera denied with rationale true and mic denied with false gives forGood true
                // and denied [camera, mic].
                forGood |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey());
            }
        }
        if (forGood) {
            var dialog = new ForwardToSettingDialogFragment();
            dialog.permissions = denied;
            AppHelpers.showDialogFragment(activity, dialog, "forwardToSettingDialog");
        } else {
            // An empty result map also reports true; in the settings branch above, the requester's
            // callback is not called here.
            requester.callback.invoke(denied.isEmpty());
        }
    }
}
