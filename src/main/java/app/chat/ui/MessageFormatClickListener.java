/*
 * Handles the copy, share and save rows of the message-action dialog, with the work depending on
 * the message format. The action code picks the operation and the format's ordinal picks the
 * variant. Sharing always dismisses the dialog. Copying dismisses it only when there was something
 * to copy. Saving either leaves dismissal to MessageActionCallback or, for several images,
 * dismisses at once while the saves continue.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.media.ClipboardHelpers;
import app.media.GallerySaver;
import app.speech.AppUtils;

import io.syvitra.secretarychat.chat.Content;
import io.syvitra.secretarychat.chat.Message;

import java.util.ArrayList;

public final class MessageFormatClickListener implements View.OnClickListener {
    public final int action;
    public final Message.Format format;
    public final MessageActionDialog fragment;

    public MessageFormatClickListener(Message.Format format, MessageActionDialog fragment, int action) {
        this.action = action;
        this.format = format;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        MessageActionDialog dialog = this.fragment;
        Message.Format format = this.format;

        switch (index) {
            // Copy: TEXT messages copy their text, and every other format copies the image URL. If
            // that value is null, nothing is copied and the dialog stays open.
            case 0: {
                String text;
                if (format == Message.Format.TEXT) {
                    text = dialog.message.content.getMessage();
                } else {
                    Content content = dialog.message.content;
                    text = content.getImage().getUrl();
                }

                if (text != null) {
                    ClipboardHelpers.copyToClipboard(dialog.requireActivity(), text);
                    AppUtils.showToast(Toast.LENGTH_SHORT, dialog.requireActivity(), "Copied to clipboard");
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                index = format.ordinal();
                switch (index) {
                    // Ordinal 0 shares the message text as plain text. Ordinal 1 shares the image
                    // URL as an image stream. Other ordinals share nothing, but the dialog is
                    // still dismissed below.
                    case 0: {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", dialog.message.content.getMessage());
                        intent = Intent.createChooser(intent, "Share via");
                        dialog.startActivity(intent);
                        break;
                    }
                    case 1: {
                        Content content = dialog.message.content;
                        Uri uri = Uri.parse(content.getImage().getUrl());
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        Intent chooser = Intent.createChooser(shareIntent, "Share via");
                        dialog.startActivity(chooser);
                        break;
                    }
                    default:
                        break;
                }

                dialog.dismiss();
                break;
            }
            // Any action code other than 0 or 1 means save to gallery.
            default: {
                index = format.ordinal();
                switch (index) {
                    case 1: {
                        Content content = dialog.message.content;
                        String url = content.getImage().getUrl();
                        Uri uri = Uri.parse(url);
                        MessageActionCallback callback = new MessageActionCallback(dialog, 0);
                        // The dialog is not dismissed here. Code 0 in MessageActionCallback shows
                        // the result toast and dismisses once the save reports back.
                        GallerySaver.save(uri, (AppCompatActivity) dialog.requireActivity(), callback);
                        break;
                    }
                    case 3: {
                        Content content = dialog.message.content;
                        // Multi-image content: every URL is parsed up front, then each is saved
                        // with its own callback that carries its 0-based position. For three URLs
                        // the callbacks receive 0, 1 and 2, and the toasts read (1), (2) and (3).
                        Iterable<String> urls = content.getImages().getUrls();
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (String url : urls) {
                            uris.add(Uri.parse(url));
                        }

                        index = 0;
                        for (Uri uri : uris) {
                            int imgIndex = index++;
                            SaveResultCallback cb = new SaveResultCallback(imgIndex);
                            GallerySaver.save(uri, (AppCompatActivity) dialog.requireActivity(), cb);
                        }

                        // Dismisses immediately while the saves are still running. Their callbacks
                        // toast through the application, so they do not need the dialog.
                        dialog.dismiss();
                        break;
                    }
                    // Other ordinals, including 0, save nothing and leave the dialog open.
                    default:
                        break;
                }
                break;
            }
        }

    }
}
