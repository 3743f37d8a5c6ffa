package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The message action sheet (dialog_message_action). Each field names the view it holds in its note. */
public final class MessageActionBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  /** The textViewCopy view. */
  public final AppCompatTextView imageFormatButton;

  /** The textViewDeleteMessage view. */
  public final AppCompatTextView deleteButton;

  /** The textViewEdit view. */
  public final AppCompatTextView shareButton;

  /** The textViewFullScreenText view. */
  public final AppCompatTextView copyButton;

  /** The textViewReportMessage view. */
  public final AppCompatTextView multipleSelectButton;

  /** The textViewSaveImage view. */
  public final AppCompatTextView textFormatButton;

  /** The textViewShare view. */
  public final AppCompatTextView multipleFormatButton;

  /** The textViewSpeech view. */
  public final AppCompatTextView speakButton;

  /** The textViewWeb view. */
  public final AppCompatTextView imageActionButton;

  /** The textViewZoomIn view. */
  public final AppCompatTextView saveImageButton;

  public MessageActionBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView imageFormatButton, @NonNull AppCompatTextView deleteButton,
      @NonNull AppCompatTextView shareButton, @NonNull AppCompatTextView copyButton,
      @NonNull AppCompatTextView multipleSelectButton, @NonNull AppCompatTextView textFormatButton,
      @NonNull AppCompatTextView multipleFormatButton, @NonNull AppCompatTextView speakButton,
      @NonNull AppCompatTextView imageActionButton, @NonNull AppCompatTextView saveImageButton) {
    this.root = root;
    this.imageFormatButton = imageFormatButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.copyButton = copyButton;
    this.multipleSelectButton = multipleSelectButton;
    this.textFormatButton = textFormatButton;
    this.multipleFormatButton = multipleFormatButton;
    this.speakButton = speakButton;
    this.imageActionButton = imageActionButton;
    this.saveImageButton = saveImageButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
