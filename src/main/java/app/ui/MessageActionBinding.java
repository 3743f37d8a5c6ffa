/*
 * Holds one text view per action of the message action sheet: copy, delete, edit, full-screen
 * text, report, save image, share, speech, web and zoom in, under a linear layout root. Nothing
 * here hides or shows an action. The class only stores the views and returns the root.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The message action sheet (dialog_message_action): one field per action, named by its view id. */
public final class MessageActionBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatTextView textViewCopy;

  public final AppCompatTextView textViewDeleteMessage;

  public final AppCompatTextView textViewEdit;

  public final AppCompatTextView textViewFullScreenText;

  public final AppCompatTextView textViewReportMessage;

  public final AppCompatTextView textViewSaveImage;

  public final AppCompatTextView textViewShare;

  public final AppCompatTextView textViewSpeech;

  public final AppCompatTextView textViewWeb;

  public final AppCompatTextView textViewZoomIn;

  /**
   * Ten text views of one type follow the root in the same order as the fields. Swapping any two
   * still compiles and binds one action's view to another's field.
   */
  public MessageActionBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView textViewCopy,
      @NonNull AppCompatTextView textViewDeleteMessage,
      @NonNull AppCompatTextView textViewEdit,
      @NonNull AppCompatTextView textViewFullScreenText,
      @NonNull AppCompatTextView textViewReportMessage,
      @NonNull AppCompatTextView textViewSaveImage,
      @NonNull AppCompatTextView textViewShare,
      @NonNull AppCompatTextView textViewSpeech,
      @NonNull AppCompatTextView textViewWeb,
      @NonNull AppCompatTextView textViewZoomIn) {
    this.root = root;
    this.textViewCopy = textViewCopy;
    this.textViewDeleteMessage = textViewDeleteMessage;
    this.textViewEdit = textViewEdit;
    this.textViewFullScreenText = textViewFullScreenText;
    this.textViewReportMessage = textViewReportMessage;
    this.textViewSaveImage = textViewSaveImage;
    this.textViewShare = textViewShare;
    this.textViewSpeech = textViewSpeech;
    this.textViewWeb = textViewWeb;
    this.textViewZoomIn = textViewZoomIn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
