/*
 * Reports the outcome of saving one image from a multi-image message as a short toast. Each
 * instance holds that image's 0-based position and shows it 1-based, so index 2 yields "Saved to
 * gallery (3)" or "Failed to save to gallery (3)".
 */
package app.chat.ui;

import android.app.Application;
import android.widget.Toast;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveResultCallback extends Lambda implements Function1 {
   public final int index;

    @Override
    public final Object invoke(Object result) {
        // The result must be a non-null Boolean, or unboxing throws.
        boolean saved = (Boolean) result;
        int position = this.index;
        Application application;
        StringBuilder builder;
        if (saved) {
            // The application is used instead of an activity, because the dialog that started the
            // save may already be dismissed.
            application = ApplicationHolder.application;
            ++position;
            builder = new StringBuilder("Saved to gallery (");
        } else {
            application = ApplicationHolder.application;
            ++position;
            builder = new StringBuilder("Failed to save to gallery (");
        }

        AppUtils.showToast(Toast.LENGTH_SHORT, application, builder.append(position).append(")").toString());
        return Unit.INSTANCE;
    }

    public SaveResultCallback(int index) {
        super(1);
        this.index = index;
    }
}
