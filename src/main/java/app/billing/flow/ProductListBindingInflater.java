/*
 * Inflates the product-list layout and wraps its views in a DetailScrollBinding. Each required
 * child is looked up in a fixed order, and the first one that is absent stops the chain. Its
 * resource name then goes into a NullPointerException instead of a partly filled binding. The
 * shared INSTANCE serves as a one-argument function from LayoutInflater to binding, so callers can
 * pass it wherever a Function1 is expected.
 */
package app.billing.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DetailScrollBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function1;

/**
 * Single shared instance that inflates activity_product_list into an ActivityProductListBinding.
 * It is the binding's one-argument inflate function.
 */
public final class ProductListBindingInflater implements Function1<LayoutInflater, DetailScrollBinding> {
    /**
     * The inflater holds no state, so one instance can be shared by every caller.
     */
    public static final ProductListBindingInflater INSTANCE = new ProductListBindingInflater();

    public ProductListBindingInflater() {
    }

    @Override
    public final DetailScrollBinding invoke(LayoutInflater layoutInflater) {
        // Rejects a null inflater up front, with a Kotlin-style message naming parameter p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and attachToRoot false, the returned view is the layout's own root and is
        // not yet attached to any hierarchy, so the caller decides where it goes.
        View view = layoutInflater.inflate(R.layout.activity_product_list, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int missingId = R.id.adProgressBar;
        // findChildViewById searches below the root, so a view with this ID anywhere under it
        // satisfies the lookup.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.adProgressBar);
        if (progressBar != null) {
            missingId = R.id.buttonPremium;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonPremium);
            if (appCompatButton != null) {
                missingId = R.id.buttonProgressBar;
                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.buttonProgressBar);
                if (progressBar2 != null) {
                    missingId = R.id.buttonWatchAd;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonWatchAd);
                    if (appCompatButton2 != null) {
                        missingId = R.id.layoutAdView;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutAdView);
                        if (relativeLayout != null) {
                            missingId = R.id.layoutPremiumButton;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutPremiumButton);
                            if (linearLayoutCompat != null) {
                                missingId = R.id.layoutProductList;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutProductList);
                                if (linearLayoutCompat2 != null) {
                                    // The root itself is the scroll view, so it fills both the
                                    // root slot and the nestedScrollView field; the cast throws
                                    // ClassCastException if the layout's root is some other type.
                                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                                    missingId = R.id.progressBar;
                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
                                    if (linearProgressIndicator != null) {
                                        missingId = R.id.recyclerViewProductList;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewProductList);
                                        if (recyclerView != null) {
                                            missingId = R.id.ticketViewToken;
                                            TickerView tickerView = (TickerView) ViewBindings.findChildViewById(view, R.id.ticketViewToken);
                                            if (tickerView != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new DetailScrollBinding((NestedScrollView) view, progressBar, appCompatButton, progressBar2, appCompatButton2, relativeLayout, linearLayoutCompat, linearLayoutCompat2, nestedScrollView, linearProgressIndicator, recyclerView, tickerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so a missing view is reported
        // with its package and id type prefix; this call throws Resources.NotFoundException if the
        // ID is unknown to the resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
