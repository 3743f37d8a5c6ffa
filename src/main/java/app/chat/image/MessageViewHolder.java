/*
 * Base for the chat list's row holders: it keeps the root group as rootView and leaves filling the
 * row from a ChatMessage to bind.
 */
package app.chat.image;

import android.view.View;
import android.view.ViewGroup;

import chat.ui.ChatMessage;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;

    public MessageViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        this.rootView = viewGroup;
    }

    public abstract void bind(ChatMessage chatMessage);
}
