/*
 * Handles taps on text chat rows in two modes, fixed by which constructor built the listener. Mode
 * 0 opens a MessageActionDialog for the message on the holder's activity. Mode 1 retries a failed
 * message: it clears its error flag, stamps the current time, posts a MessageUpdatedEvent and
 * launches a resend coroutine in the activity's lifecycle scope.
 */
package app.chat.image;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.chat.ui.MessageActionDialog;
import app.media.AppHelpers;
import chat.ui.ChatMessage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.event.EventBus;
import app.chat.event.MessageUpdatedEvent;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Date;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Constructor argument order picks the behaviour: (holder, message) opens the action dialog, and
 * (message, holder) resends the message.
 */
public final class MessageClickListener implements View.OnClickListener {
    /**
     * 0 opens the dialog and 1 resends; it is read on each click in onClick.
     */
    public final int variant;
    public final ChatMessageViewHolder holder;
    public final ChatMessage message;

    public MessageClickListener(ChatMessageViewHolder chatMessageViewHolder, ChatMessage chatMessage) {
        this.variant = 0;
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
                MessageActionDialog messageActionDialog = new MessageActionDialog(chatMessage, null, null, false, false, false, 190);
                AppCompatActivity activity = chatMessageViewHolder.activity;
                // The fragment tag "MessageActionDialog" is the same one the image row's dialog
                // uses.
                AppHelpers.showDialogFragment(activity, messageActionDialog, "MessageActionDialog");
                return;
            default:
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                Intrinsics.checkNotNullParameter(chatMessageViewHolder, "this$0");
                // The local flags and MessageUpdatedEvent are applied before the coroutine posts
                // MessageResendEvent, so the row updates without waiting for it.
                chatMessage.isError = false;
                chatMessage.timestamp = new Date();
                EventBus.INSTANCE.post(new MessageUpdatedEvent(chatMessage));
                // The coroutine lives in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatMessageViewHolder.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendMessageContinuation(chatMessage, null));
                return;
        }
    }

    public MessageClickListener(ChatMessage chatMessage, ChatMessageViewHolder chatMessageViewHolder) {
        this.variant = 1;
        this.message = chatMessage;
        this.holder = chatMessageViewHolder;
    }
}
