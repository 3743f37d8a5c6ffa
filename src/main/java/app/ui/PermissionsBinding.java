/*
 * Holds the permission request sheet's views: a confirm button, a description text and a text
 * listing the permissions, under a relative layout root. The fields are renamed from their view
 * ids, which their comments give. The constructor only stores the views, and getRoot returns the
 * root.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The permission request sheet (dialog_permissions). */
public final class PermissionsBinding implements ViewBinding {
  public final RelativeLayout root;

  /** The buttonConfirm view. */
  public final AppCompatButton button;

  /** The textViewPermissionDesc view. */
  public final AppCompatTextView permissionDesc;

  /** The textViewPermissionList view. */
  public final AppCompatTextView permissionList;

  public PermissionsBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView permissionDesc, @NonNull AppCompatTextView permissionList) {
    this.root = root;
    this.button = button;
    this.permissionDesc = permissionDesc;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
