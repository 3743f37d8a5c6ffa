/*
 * Lists image models in a vertical RecyclerView with thin dividers, and shows a large banner ad.
 * onCreate first gives the list a linear layout manager and a divider decoration. It then launches
 * LoadImageModelsCoroutine with this activity to fill the list. Last, it creates a BannerAdLoader
 * for the binding's ad container.
 */
package io.syvitra.secretarychat.image;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdLoader;

import com.google.android.gms.ads.AdSize;

import app.chat.ui2.BaseBindingActivity;

import app.ui.ActivityImageModelBinding;

import ext.Dimensions;
import app.media.LifecycleLaunchKt;

import kotlin.jvm.internal.Intrinsics;

import app.image.ActivityImageModelInflater;
import app.image.LoadImageModelsCoroutine;

import io.syvitra.secretarychat.R;

import app.chat.ui.DividerDecoration;

import app.speech.AppUtils;

public final class ImageModelListActivity extends BaseBindingActivity {
    public static final int defaultIndex = 0;

    public ImageModelListActivity() {
        super(ActivityImageModelInflater.instance);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.image_model));

        ActivityImageModelBinding listContentBinding = (ActivityImageModelBinding) binding;
        Intrinsics.checkNotNull(listContentBinding);
        RecyclerView recyclerView = listContentBinding.list;

        // The divider is 1 dp thick, converted to pixels for the current screen and drawn in the
        // light divider colour.
        float dividerHeight = Dimensions.dpToPx(1);
        int dividerColor = AppUtils.getColor(this, R.color.light_light_divider);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(dividerHeight, dividerColor));
        // Loading starts only after the list has its layout manager and divider, so items appear
        // with both in place.
        LifecycleLaunchKt.launchWithLifecycle(this, new LoadImageModelsCoroutine(this, null));

        ActivityImageModelBinding bannerBinding = (ActivityImageModelBinding) binding;
        Intrinsics.checkNotNull(bannerBinding);
        AdSize largeBanner = AdSize.LARGE_BANNER;
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");

        // The activity keeps no reference to the loader; the LARGE_BANNER size is checked for null
        // just before it is passed in.
        new BannerAdLoader(this, bannerBinding.layoutAdView, largeBanner);
    }
}
