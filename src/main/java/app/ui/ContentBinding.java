/*
 * A binding for the chat panel that ActivityMainBinding includes as layoutChat. It holds the
 * message RecyclerView, an input row with a text field, send and type icons, an extra input area
 * and an ad container, all required and set once.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The chat panel of activity_main (include layoutChat): message list and input row. */
public final class ContentBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * editTextMessage is an AppCompatEditText, the type that AppHelpers.requestFocusDelayed takes,
   * so that helper can focus it and open the keyboard.
   */
  public final AppCompatEditText editTextMessage;

  public final AppCompatImageView imageViewImageType;

  public final AppCompatImageView imageViewSend;

  public final AppCompatImageView imageViewTextType;

  public final LinearLayoutCompat layoutAdView;

  public final RelativeLayout layoutExtraInput;

  public final RelativeLayout layoutInput;

  public final RecyclerView recyclerViewChat;

  public ContentBinding(@NonNull RelativeLayout root, @NonNull AppCompatEditText editTextMessage,
      @NonNull AppCompatImageView imageViewImageType, @NonNull AppCompatImageView imageViewSend,
      @NonNull AppCompatImageView imageViewTextType, @NonNull LinearLayoutCompat layoutAdView,
      @NonNull RelativeLayout layoutExtraInput, @NonNull RelativeLayout layoutInput,
      @NonNull RecyclerView recyclerViewChat) {
    this.root = root;
    this.editTextMessage = editTextMessage;
    this.imageViewImageType = imageViewImageType;
    this.imageViewSend = imageViewSend;
    this.imageViewTextType = imageViewTextType;
    this.layoutAdView = layoutAdView;
    this.layoutExtraInput = layoutExtraInput;
    this.layoutInput = layoutInput;
    this.recyclerViewChat = recyclerViewChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout as root; ActivityMainBinding reaches it through
    // layoutChat.getRoot().
    return root;
  }
}
