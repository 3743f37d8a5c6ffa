/*
 * Holds the views of the exit sheet: a cancel button, a confirm button and the native ad template,
 * under a linear layout root. The field names differ from the view ids, which the field comments
 * give. Values are stored as passed, with no checks beyond the non-null annotations.
 */
package app.ui;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** The exit sheet with a native ad (dialog_finish). */
public final class DialogFinishBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  /** The buttonCancel view. */
  public final Button cancelButton;

  /** The buttonConfirm view. */
  public final Button confirmButton;

  /** The templateView view. */
  public final TemplateView adTemplateView;

  public DialogFinishBinding(@NonNull LinearLayoutCompat root, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TemplateView adTemplateView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.adTemplateView = adTemplateView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
