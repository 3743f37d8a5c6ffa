/*
 * Asks the user for a set of runtime permissions, showing an explanation dialog first. The
 * constructor registers a RequestMultiplePermissions launcher on the activity, with results going
 * to a ResultCallback built from this requester. request narrows the permissions field to the
 * entries still denied. When none remain it calls the callback with true at once; otherwise it
 * shows PermissionsDialogFragment, whose confirm action launches the system request for the
 * narrowed list. Because request replaces the permissions field, a later call checks only the
 * subset that was denied before.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import app.media.AppHelpers;
import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequester {
    public static final List<String> RECORD_AUDIO_PERMISSIONS;
    public final AppCompatActivity activity;
    public final ActivityResultLauncher launcher;
    public List<String> permissions;
    /**
     * Replaced on every request call; here it is invoked directly only when nothing is denied.
     */
    public Function1 callback;

    public PermissionRequester(AppCompatActivity activity, List<String> permissions) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        this.activity = activity;
        this.permissions = permissions;

        var contract = new RequestMultiplePermissions();
        var resultCallback = new ResultCallback(this, 5, this.activity);
        // AndroidX requires this registration before the activity reaches STARTED, so the
        // requester has to be constructed early, for example during the activity's creation.
        this.launcher = this.activity.registerForActivityResult(contract, resultCallback);
    }


    public final void request(Function1 callback) {
        this.callback = callback;
        var requested = this.permissions;
        var denied = new ArrayList<String>();

        // keep only the permissions that are not granted yet
        var iterator = requested.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            var host = this.activity;

            if (hasNext) {
                Object element = iterator.next();
                String permission = (String) element;
                // Every entry that is not granted is kept; a denied duplicate is kept twice and is
                // requested twice.
                var isDenied = ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_DENIED;
                if (isDenied) {
                    denied.add(permission);
                }
            } else {
                this.permissions = denied;

                if (denied.isEmpty()) {
                    callback.invoke(true);
                } else {
                    PermissionsDialogFragment permissionsDialogFragment = new PermissionsDialogFragment();
                    permissionsDialogFragment.permissions = CollectionsKt.toList(this.permissions);
                    // The lambda reads this.permissions when the button is pressed, not when the
                    // dialog is built, so a request call made in between changes what is launched.
                    permissionsDialogFragment.callback = () -> { launcher.launch(this.permissions.toArray(new String[0])); return kotlin.Unit.INSTANCE; };
                    AppHelpers.showDialogFragment(this.activity, permissionsDialogFragment, "explainDialog");
                }
                return;
            }
        }
    }


    static {
        String[] mediaPermissions;
        int sdk = Build.VERSION.SDK_INT;
        // Media permissions depend on API level: 33 and up use READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, 29 to 32 use only READ_EXTERNAL_STORAGE, and older levels also use
        // WRITE_EXTERNAL_STORAGE.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            mediaPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            mediaPermissions = sdk >= Build.VERSION_CODES.Q ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        CollectionsKt.plus(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(mediaPermissions));

        // Arrays.asList gives a fixed-size list, so entries cannot be added or removed.
        RECORD_AUDIO_PERMISSIONS = Arrays.asList(Manifest.permission.RECORD_AUDIO);

        Arrays.asList(new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA});
    }
}
