package app.billing.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityProductListBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import hb.d_2;
import helpers.ChatHandler;
import io.syvitra.secretarychat.R;

import app.binding.BindingInflater;
import nb.f_2;

/**
 * Single shared instance that inflates activity_product_list into an ActivityProductListBinding.
 * The super arguments name that class's one-argument inflate method and its signature.
 */
public final class ProductListBindingInflater extends f_2 implements BindingInflater {
    public static final ProductListBindingInflater INSTANCE = new ProductListBindingInflater();

    public ProductListBindingInflater() {
        super(1, ActivityProductListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityProductListBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        d_2.g(layoutInflater, "p0");
        // With a null parent the root is returned detached, and its own layout_* attributes are
        // not applied.
        View view = layoutInflater.inflate(R.layout.activity_product_list, null, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.adProgressBar;
        ProgressBar progressBar = (ProgressBar) ChatHandler.findChildView(view, R.id.adProgressBar);
        if (progressBar != null) {
            i = R.id.buttonPremium;
            AppCompatButton appCompatButton = (AppCompatButton) ChatHandler.findChildView(view, R.id.buttonPremium);
            if (appCompatButton != null) {
                i = R.id.buttonProgressBar;
                ProgressBar progressBar2 = (ProgressBar) ChatHandler.findChildView(view, R.id.buttonProgressBar);
                if (progressBar2 != null) {
                    i = R.id.buttonWatchAd;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ChatHandler.findChildView(view, R.id.buttonWatchAd);
                    if (appCompatButton2 != null) {
                        i = R.id.layoutAdView;
                        RelativeLayout relativeLayout = (RelativeLayout) ChatHandler.findChildView(view, R.id.layoutAdView);
                        if (relativeLayout != null) {
                            i = R.id.layoutPremiumButton;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ChatHandler.findChildView(view, R.id.layoutPremiumButton);
                            if (linearLayoutCompat != null) {
                                i = R.id.layoutProductList;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ChatHandler.findChildView(view, R.id.layoutProductList);
                                if (linearLayoutCompat2 != null) {
                                    // The layout root must itself be a NestedScrollView, or this
                                    // cast fails. It is passed both as the binding root and as the
                                    // nestedScrollView field.
                                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                                    i = R.id.progressBar;
                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ChatHandler.findChildView(view, R.id.progressBar);
                                    if (linearProgressIndicator != null) {
                                        i = R.id.recyclerViewProductList;
                                        RecyclerView recyclerView = (RecyclerView) ChatHandler.findChildView(view, R.id.recyclerViewProductList);
                                        if (recyclerView != null) {
                                            i = R.id.ticketViewToken;
                                            TickerView tickerView = (TickerView) ChatHandler.findChildView(view, R.id.ticketViewToken);
                                            if (tickerView != null) {
                                                return new ActivityProductListBinding((NestedScrollView) view, progressBar, appCompatButton, progressBar2, appCompatButton2, relativeLayout, linearLayoutCompat, linearLayoutCompat2, nestedScrollView, linearProgressIndicator, recyclerView, tickerView);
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
        String resourceName = view.getResources().getResourceName(i);
        // Reached only when a lookup returned null. The message ends with that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
