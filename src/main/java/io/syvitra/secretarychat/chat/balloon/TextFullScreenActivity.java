/*
 * Shows the text of one chat message full screen with Markdown formatting, and offers a menu item
 * that opens the message action dialog for it. onCreate must run first: it reads the message from
 * the KEY_MESSAGE intent extra, stores it in the message field and puts its text into the text
 * view, which applyMarkdown then formats. onOptionsItemSelected later reuses both the stored
 * message and that same text view to build a MessageActionDialog.
 */
package io.syvitra.secretarychat.chat.balloon;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.ui2.BaseBindingActivity;

import io.syvitra.secretarychat.R;
import kotlin.jvm.internal.Intrinsics;

public final class TextFullScreenActivity extends BaseBindingActivity {
    /**
     * Null until onCreate reads the intent; both methods throw an uninitialized-property error
     * rather than use a null message.
     */
    public chat.ui.ChatMessage message;

    public TextFullScreenActivity() {
        super(app.chat.image.TextFullScreenInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.show_full_screen));
        Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_MESSAGE");
        // Without the KEY_MESSAGE extra the screen fails here, since there would be no text to
        // show.
        Intrinsics.checkNotNull(parcelableExtra);
        this.message = (chat.ui.ChatMessage) parcelableExtra;
        app.ui.TextScrollBinding binding = (app.ui.TextScrollBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        chat.ui.ChatMessage chatMessage = this.message;
        if (chatMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        binding.textViewMessage.setText(chatMessage.content.getMessage());
        app.ui.TextScrollBinding binding2 = (app.ui.TextScrollBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatTextView appCompatTextView = binding2.textViewMessage;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.textViewMessage");
        // Runs after setText, on the view that now holds the plain message text.
        app.speech.SpeechUtils.applyMarkdown(appCompatTextView, true, 2);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_fullscreen, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.item_more) {
            chat.ui.ChatMessage chatMessage = this.message;
            if (chatMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
            app.ui.TextScrollBinding binding = (app.ui.TextScrollBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            // The dialog gets the stored message and the on-screen text view, along with fixed
            // flag and int arguments, and is shown under the tag MessageActionDialog.
            app.media.AppHelpers.showDialogFragment(
                this,
                new app.chat.ui.MessageActionDialog(chatMessage, binding.textViewMessage, null, false, false, true, 56),
                "MessageActionDialog");
        }
        // The superclass result is returned for every item, so items other than item_more still
        // reach default handling.
        return super.onOptionsItemSelected(item);
    }
}
