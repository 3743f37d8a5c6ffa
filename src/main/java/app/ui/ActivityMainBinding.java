/*
 * A binding for the main screen, built around two DrawerLayouts: drawer is the root that getRoot
 * hands out, and secondaryDrawer is reachable only through its field. Two nested bindings bring in
 * the ad template and the chat panel, each with views of its own. All the other fields are single
 * views, set once by the constructor.
 */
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
public final class ActivityMainBinding implements ViewBinding {
    /**
     * RootView
     */
    public final DrawerLayout drawer;

    /**
     * getRoot never returns secondaryDrawer, so code that needs it must use this field.
     */
    public final DrawerLayout secondaryDrawer;

    /**
     * Nested bindings; reach their views through their own fields, and their roots through their
     * own getRoot().
     */
    public final NativeAdBinding layoutAgreement;

    public final ContentBinding layoutChat;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    /**
     * progress is a Material LinearProgressIndicator, so it can be shown and hidden with its own
     * show and hide calls as well as through visibility.
     */
    public final LinearProgressIndicator progress;

    public final AppCompatTextView textViewCurrentModel;

    public final AppCompatTextView textViewPlugin;

    public final AppCompatTextView textViewPrompt;

    /**
     * ticketViewRemainTime and ticketViewToken are TickerViews, not plain text views, so they take
     * their own text-setting calls.
     */
    public final TickerView ticketViewRemainTime;

    public final TickerView ticketViewToken;

    /**
     * toolbar is a plain androidx Toolbar; to serve as the action bar it has to be passed to
     * setSupportActionBar.
     */
    public final Toolbar toolbar;

    public ActivityMainBinding(@NonNull DrawerLayout drawer,
                               @NonNull DrawerLayout secondaryDrawer, @NonNull NativeAdBinding layoutAgreement,
                               @NonNull ContentBinding layoutChat, @NonNull LinearLayoutCompat leftPanel,
                               @NonNull LinearLayoutCompat rightPanel, @NonNull LinearProgressIndicator progress,
                               @NonNull AppCompatTextView textViewCurrentModel, @NonNull AppCompatTextView textViewPlugin,
                               @NonNull AppCompatTextView textViewPrompt, @NonNull TickerView ticketViewRemainTime,
                               @NonNull TickerView ticketViewToken, @NonNull Toolbar toolbar) {
        // Fields are assigned as given with no checks; @NonNull only guides tools and Kotlin
        // callers, so a null argument from Java is stored as is.
        this.drawer = drawer;
        this.secondaryDrawer = secondaryDrawer;
        this.layoutAgreement = layoutAgreement;
        this.layoutChat = layoutChat;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.progress = progress;
        this.textViewCurrentModel = textViewCurrentModel;
        this.textViewPlugin = textViewPlugin;
        this.textViewPrompt = textViewPrompt;
        this.ticketViewRemainTime = ticketViewRemainTime;
        this.ticketViewToken = ticketViewToken;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawer;
    }
}
