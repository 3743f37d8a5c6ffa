/*
 * Holds the views of the speech input sheet as final fields, so callers reach each view directly
 * instead of looking it up by id. All views arrive already built and non-null. The class only
 * stores them and returns the root for the dialog to show.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The speech input sheet (dialog_audio_request). */
public final class DialogAudioRequestBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final CircleImageView buttonConfirm;

  public final CircleImageView buttonRetry;

  public final AppCompatEditText editTextContent;

  public final LinearProgressIndicator progressBar;

  /**
   * A ticker view shows the timer text and animates its characters when that text changes.
   */
  public final TickerView textViewTimer;

  public DialogAudioRequestBinding(@NonNull LinearLayoutCompat root,
      @NonNull CircleImageView buttonConfirm, @NonNull CircleImageView buttonRetry,
      @NonNull AppCompatEditText editTextContent, @NonNull LinearProgressIndicator progressBar,
      @NonNull TickerView textViewTimer) {
    this.root = root;
    this.buttonConfirm = buttonConfirm;
    this.buttonRetry = buttonRetry;
    this.editTextContent = editTextContent;
    this.progressBar = progressBar;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
