package app.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.permission.PermissionRequester;

import java.util.Map;

/**
 * The result of PermissionRequester's system prompt: its callback gets true when every asked
 * permission was granted, false otherwise. kind and activity are what the shrinker's merged form
 * took; this case (5) needs neither.
 */
public final class ResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final PermissionRequester requester;

    public ResultCallback(PermissionRequester requester, int kind, AppCompatActivity activity) {
        this.requester = requester;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        requester.callback.invoke(!result.containsValue(false));
    }
}
