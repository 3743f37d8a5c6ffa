/*
 * Handles taps on image chat rows; ChatMessageViewHolder builds it with variant 0 for the image
 * and 1 for the round photo. Variant 0 starts PhotoViewActivity with the message under
 * "KEY_MESSAGE", and any other variant opens a MessageActionDialog for it. The holder must wrap an
 * ItemContactBinding, since variant 0 reads its progress bar.
 */
package app.chat.image;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import app.chat.ui.MessageActionDialog;
import app.media.AppHelpers;
import app.ui.ItemContactBinding;
import chat.ui.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import io.syvitra.secretarychat.photo.PhotoViewActivity;

public final class MessageImageClickListener implements View.OnClickListener {
    public final int variant;
    public final ChatMessageViewHolder holder;
    public final ChatMessage message;

    public MessageImageClickListener(ChatMessageViewHolder chatMessageViewHolder, ChatMessage chatMessage, int variant) {
        this.variant = variant;
        this.holder = chatMessageViewHolder;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ChatMessage chatMessage = this.message;
        ChatMessageViewHolder chatMessageViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(chatMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                // Opens the photo only once loading has finished
                if (((ProgressBar) ((ItemContactBinding) chatMessageViewHolder.binding).subtitle).getVisibility() != View.VISIBLE) {
                    AppCompatActivity activity = chatMessageViewHolder.activity;
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    // The message travels to PhotoViewActivity as an intent extra under
                    // "KEY_MESSAGE", so the receiver must read that same key.
                    intent.putExtra("KEY_MESSAGE", chatMessage);
                    activity.startActivity(intent);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(chatMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                // Unlike the text row's dialog, this one passes true for two of the boolean flags
                // and a different trailing int.
                MessageActionDialog messageActionDialog = new MessageActionDialog(chatMessage, null, null, false, true, true, 94);
                AppCompatActivity activity = chatMessageViewHolder.activity;
                AppHelpers.showDialogFragment(activity, messageActionDialog, "MessageActionDialog");
                return;
        }
    }
}
