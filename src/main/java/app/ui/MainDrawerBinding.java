package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the drawer screen; getRoot() returns drawer, never secondaryDrawer. All thirteen constructor
 * arguments are required non-null.
 */
public final class MainDrawerBinding implements ViewBinding {
    /**
     * RootView
     */
    public final DrawerLayout drawer;

    public final DrawerLayout secondaryDrawer;

    /**
     * Nested bindings; reach their views through their own fields, and their roots through their
     * own getRoot().
     */
    public final NativeAdBinding layoutAgreement;

    public final ContentBinding layoutChat;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    public final LinearProgressIndicator progress;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView status;

    /**
     * ticketViewRemainTime and balance are TickerViews, not plain text views, so they take their own
     * text-setting calls.
     */
    public final TickerView ticketViewRemainTime;

    public final TickerView balance;

    public final Toolbar toolbar;

    public MainDrawerBinding(@NonNull DrawerLayout drawer,
                             @NonNull DrawerLayout secondaryDrawer, @NonNull NativeAdBinding layoutAgreement,
                             @NonNull ContentBinding layoutChat, @NonNull LinearLayoutCompat leftPanel,
                             @NonNull LinearLayoutCompat rightPanel, @NonNull LinearProgressIndicator progress,
                             @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
                             @NonNull AppCompatTextView status, @NonNull TickerView ticketViewRemainTime,
                             @NonNull TickerView balance, @NonNull Toolbar toolbar) {
        this.drawer = drawer;
        this.secondaryDrawer = secondaryDrawer;
        this.layoutAgreement = layoutAgreement;
        this.layoutChat = layoutChat;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.ticketViewRemainTime = ticketViewRemainTime;
        this.balance = balance;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawer;
    }
}
