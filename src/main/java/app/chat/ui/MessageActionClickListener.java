/*
 * Handles taps on the message-action dialog's rows. Each listener carries the dialog, which
 * supplies the message, the message view and the speech dialog, plus an action code. Some branches
 * start an activity with the message under "KEY_MESSAGE" and dismiss the dialog. Others hand the
 * dialog to a lifecycle-scoped job or to the speech helper, and those branches do not dismiss it
 * here.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.AppHelpers;
import app.media.LifecycleLaunchKt;
import app.speech.SpeechUtils;

import io.syvitra.secretarychat.chat.Content;
import io.syvitra.secretarychat.chat.balloon.EditContentActivity;
import io.syvitra.secretarychat.chat.balloon.TextFullScreenActivity;
import io.syvitra.secretarychat.photo.PhotoViewActivity;

/**
 * One listener class serves every action row. The action code picks the branch, and any code other
 * than 0 to 6 falls through to the default, which launches MessageReportJob.
 */
public final class MessageActionClickListener implements View.OnClickListener {
    public final int action;
    public final MessageActionDialog fragment;

    public MessageActionClickListener(MessageActionDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        MessageActionDialog dialog = this.fragment;

        Intent intent;
        // The codes are 0 photo viewer, 1 delete, 2 open the image URL in an external viewer, 3
        // full-screen text, 4 text to speech, 5 speech dialog, 6 edit.
        switch (index) {
            // Dismisses after starting the activity. Cases 3 and 6 dismiss first and then start.
            case 0:
                intent = new Intent(dialog.requireActivity(), PhotoViewActivity.class);
                intent.putExtra("KEY_MESSAGE", dialog.message);
                dialog.startActivity(intent);
                dialog.dismiss();
                break;
            case 1:
                // The dialog is left open here. The delete job receives it and decides what
                // happens next.
                LifecycleLaunchKt.launchWithLifecycle(dialog, new MessageDeleteJob(dialog));
                break;
            case 2: {
                intent = new Intent("android.intent.action.VIEW");
                Content content = dialog.message.content;
                // Assumes the message content carries an image. getImage() is called without a
                // check.
                intent.setData(Uri.parse(content.getImage().getUrl()));
                dialog.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 3:
                intent = new Intent(dialog.requireActivity(), TextFullScreenActivity.class);
                intent.putExtra("KEY_MESSAGE", dialog.message);
                dialog.dismiss();
                dialog.startActivity(intent);
                break;
            case 4: {
                // Action code 1 sends the spoken result down the TextToSpeech branch of
                // MessageActionCallback. That branch later dismisses the dialog, which is why this
                // case does not.
                MessageActionCallback callback = new MessageActionCallback(dialog, 1);
                SpeechUtils.speakText(dialog.messageView, callback);
                break;
            }
            case 5:
                // The tag "speechDialog" identifies the shown fragment in the activity's fragment
                // manager.
                AppHelpers.showDialogFragment(dialog.requireActivity(), dialog.speechDialog, "speechDialog");
                dialog.dismiss();
                break;
            case 6:
                intent = new Intent(dialog.requireActivity(), EditContentActivity.class);
                intent.putExtra("KEY_MESSAGE", dialog.message);
                dialog.dismiss();
                dialog.startActivity(intent);
                break;
            default:
                LifecycleLaunchKt.launchWithLifecycle(dialog, new MessageReportJob(dialog));
        }

    }
}
