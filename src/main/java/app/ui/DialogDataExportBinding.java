/*
 * Keeps the views of the chat export sheet as final fields: the email field, the confirm button
 * and a text view for an invalid email. The constructor only stores what it is given, and getRoot
 * hands the linear layout root to whoever shows the sheet.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The chat export sheet (dialog_data_export). */
public final class DialogDataExportBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatButton confirm;

  public final AppCompatEditText editTextEmail;

  public final AppCompatTextView textViewInvalidEmail;

  public DialogDataExportBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText editTextEmail, @NonNull AppCompatTextView textViewInvalidEmail) {
    this.root = root;
    this.confirm = confirm;
    this.editTextEmail = editTextEmail;
    this.textViewInvalidEmail = textViewInvalidEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
