package app.chat.image;

import android.view.View;

import io.syvitra.secretarychat.setting.SettingActivity;

/**
 * variant 0 takes the first branch and any other value takes the default; neither branch changes
 * any state.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int variant;

    public SettingsClickListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = ChatMessageViewHolder.TYPE_DEFAULT;
                return;
            default:
                int i2 = SettingActivity.initialIndex;
                return;
        }
    }
}
