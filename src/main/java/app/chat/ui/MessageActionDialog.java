/*
 * Shows a menu of actions for one chat message and picks which entries are visible from the
 * message format and from flags fixed in the constructor. Every entry gets a click listener
 * carrying a numeric action code, even when it is hidden, so visibility alone decides what the
 * user can tap. The speech entry is made visible only when a message view or a speech dialog
 * remains after the defaults mask is applied.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.ui2.BindingDialogFragment;
import app.ui.MessageActionBinding;
import chat.ui.ChatMessage;
import io.syvitra.secretarychat.chat.Message;

public final class MessageActionDialog extends BindingDialogFragment <MessageActionBinding> {
    public final ChatMessage message;
    public final boolean showFullScreen;
    public final TextView messageView;
    public final SpeechDialog speechDialog;
    public final boolean showEdit;
    public final boolean showZoom;
    public final boolean showReport;
    public final boolean showDelete;
    // Each set bit of defaults marks an argument that is left at its default value.
    public MessageActionDialog(ChatMessage message, AppCompatTextView messageView,
                               SpeechDialog speechDialog,
                               boolean showEdit,
                               boolean showZoom, boolean showDelete, int defaults) {
        super(MessageActionBindingInflater.INSTANCE, false, 6);
        this.message = message;
        // showFullScreen has no argument of its own, so it is true only when bit 2 is set.
        this.showFullScreen = (defaults & 2) != 0;
        // Bits 4 and 8 turn the passed view or dialog into null, which keeps its speak listener
        // from being attached. For example, defaults 0x14 gives a null messageView and showEdit
        // true.
        this.messageView = (defaults & 4) != 0 ? null : messageView;
        this.speechDialog = (defaults & 8) != 0 ? null : speechDialog;
        // Bit 0x10 forces showEdit true, while bits 0x20 and 0x80 force showZoom and showDelete
        // false whatever values are passed. For example, defaults 0xA0 with showZoom and
        // showDelete both true yields both false.
        this.showEdit = (defaults & 0x10) != 0 || showEdit;
        this.showZoom = (defaults & 0x20) == 0 && showZoom;
        // showReport has no argument either, so it is true only when bit 0x40 is set.
        this.showReport = (defaults & 0x40) != 0;
        this.showDelete = (defaults & 0x80) == 0 && showDelete;
    }
    @Override
    public void onViewCreated (@NonNull View view) {

        Message.Format format = message.format;
        // Zoom needs both showZoom and an IMAGE format. Copy and share are hidden only for
        // MULTIPLE_IMAGE, web shows only for IMAGE, and save image is hidden only for TEXT.
        binding.textViewZoomIn.setVisibility(showZoom && format == Message.Format.IMAGE
                ? View.VISIBLE : View.GONE);
        binding.textViewZoomIn.setOnClickListener(new MessageActionClickListener(this,0));
        binding.textViewCopy.setVisibility(format == Message.Format.MULTIPLE_IMAGE
                ? View.GONE : View.VISIBLE);
        // MessageFormatClickListener receives the format as read above, with code 0 on copy, 1 on
        // share and 2 on save image.
        binding.textViewCopy.setOnClickListener(new MessageFormatClickListener(format, this, 0));
        binding.textViewShare.setVisibility(format == Message.Format.MULTIPLE_IMAGE
                ? View.GONE : View.VISIBLE);
        binding.textViewShare.setOnClickListener(new MessageFormatClickListener(format, this, 1));
        binding.textViewWeb.setVisibility(format == Message.Format.IMAGE
                ? View.VISIBLE : View.GONE);
        binding.textViewWeb.setOnClickListener(new MessageActionClickListener(this, 2));
        binding.textViewSaveImage.setVisibility(format == Message.Format.TEXT
                ? View.GONE : View.VISIBLE);
        binding.textViewSaveImage.setOnClickListener(new MessageFormatClickListener(format, this, 2));
        binding.textViewFullScreenText.setVisibility(showFullScreen && format == Message.Format.TEXT
                ? View.VISIBLE : View.GONE);
        binding.textViewFullScreenText.setOnClickListener(new MessageActionClickListener(this, 3));

        if (messageView != null) {
            binding.textViewSpeech.setVisibility(View.VISIBLE);
            binding.textViewSpeech.setOnClickListener(new MessageActionClickListener(this, 4));
        }
        // When both messageView and speechDialog are present, this second listener replaces the
        // first, so code 5 wins over code 4. When both are null, the speech entry keeps whatever
        // visibility the layout gives it.
        if (speechDialog != null) {
            binding.textViewSpeech.setVisibility(View.VISIBLE);
            binding.textViewSpeech.setOnClickListener(new MessageActionClickListener(this, 5));
        }

        binding.textViewEdit.setVisibility(showEdit? View.VISIBLE: View.GONE);
        binding.textViewEdit.setOnClickListener(new MessageActionClickListener(this, 6));

        binding.textViewReportMessage.setVisibility(showReport? View.VISIBLE: View.GONE);
        binding.textViewReportMessage.setOnClickListener(new MessageActionClickListener(this, 7));

        binding.textViewDeleteMessage.setVisibility(showDelete? View.VISIBLE: View.GONE);
        // Delete uses code 1 even though it is wired last; MessageActionClickListener maps each
        // code to its action, so codes follow no on-screen order.
        binding.textViewDeleteMessage.setOnClickListener(new MessageActionClickListener(this, 1));
    }

}
