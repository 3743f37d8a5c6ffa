/*
 * Lets the user edit the text of one chat message passed in through the launching intent. onCreate
 * reads the message from the KEY_MESSAGE extra, stores it in the message field, fills the edit
 * field with its text and asks for delayed focus on that field. Choosing the save menu item starts
 * a coroutine through launchWithLifecycle that builds an EditMessageSender around this activity
 * and suspends on its send call.
 */
package io.syvitra.secretarychat.chat.balloon;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.chat.ui2.BaseBindingActivity;

import io.syvitra.secretarychat.R;
import kotlin.jvm.internal.Intrinsics;

public final class EditContentActivity extends BaseBindingActivity {
    /**
     * Stays null until onCreate reads the intent; onCreate throws an uninitialized-property error
     * rather than use a null message.
     */
    public chat.ui.ChatMessage message;

    public EditContentActivity() {
        super(app.chat.image.EditContentInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.edit_message));
        app.ui.EditScrollBinding binding;
        chat.ui.ChatMessage chatMessage;

        // A missing KEY_MESSAGE extra fails here with an exception instead of opening an empty
        // editor.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_MESSAGE");
        Intrinsics.checkNotNull(parcelableExtra);
        message = (chat.ui.ChatMessage) parcelableExtra;
        // The binding was produced by the inflater given to the superclass constructor, so it is
        // cast to this layout's binding type.
        binding = (app.ui.EditScrollBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        chatMessage = message;
        if (chatMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        binding.editTextMessage.setText(chatMessage.content.getMessage());

        binding = (app.ui.EditScrollBinding) this.binding;
        app.media.AppHelpers.requestFocusDelayed(binding.editTextMessage);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_editmessage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only item_save starts the send; every item, save included, still goes on to the
        // superclass, whose result is returned.
        if (item.getItemId() == R.id.item_save) {
            app.media.LifecycleLaunchKt.launchWithLifecycle(this, (scope, cont) -> new app.chat.image.EditMessageSender(this).send((kotlin.coroutines.Continuation) cont));
        }
        return super.onOptionsItemSelected(item);
    }
}
