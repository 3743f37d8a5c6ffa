/*
 * Lists the sizes for generated images in a vertical RecyclerView with thin dividers, and shows a
 * large banner ad. onCreate sets the list's linear layout manager and divider decoration. It then
 * launches LoadImageSizesCoroutine with this activity to fill the list. Last, it creates a
 * BannerAdLoader for the ad container in the same binding.
 */
package io.syvitra.secretarychat.image;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdLoader;

import com.google.android.gms.ads.AdSize;

import app.chat.ui2.BaseBindingActivity;

import app.ui.ActivityImageSizeBinding;

import ext.Dimensions;
import app.media.LifecycleLaunchKt;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageSizeBindingInflater;
import app.image.LoadImageSizesCoroutine;

import io.syvitra.secretarychat.R;

import app.chat.ui.DividerDecoration;

import app.speech.AppUtils;

public final class ImageSizeListActivity extends BaseBindingActivity {
    public static final int defaultIndex = 0;

    public ImageSizeListActivity() {
        super(ImageSizeBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.generated_image_size));

        ActivityImageSizeBinding listPanelBinding = (ActivityImageSizeBinding) binding;
        Intrinsics.checkNotNull(listPanelBinding);
        RecyclerView recyclerView = listPanelBinding.list;

        // A 1 dp line turned into pixels for this screen, drawn in the light divider colour.
        float dividerHeight = Dimensions.dpToPx(1);
        int dividerColor = AppUtils.getColor(this, R.color.light_light_divider);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(dividerHeight, dividerColor));
        // Launched only after the layout manager and divider are set, so loaded rows are laid out
        // and separated from the start.
        LifecycleLaunchKt.launchWithLifecycle(this, new LoadImageSizesCoroutine(this, null));

        ActivityImageSizeBinding bannerBinding = (ActivityImageSizeBinding) binding;
        Intrinsics.checkNotNull(bannerBinding);
        AdSize largeBanner = AdSize.LARGE_BANNER;
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");

        // No reference to the loader is kept; the LARGE_BANNER constant is checked for null before
        // use.
        new BannerAdLoader(this, bannerBinding.layoutAdView, largeBanner);
    }
}
