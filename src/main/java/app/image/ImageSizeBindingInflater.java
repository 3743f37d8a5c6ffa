/*
 * Inflates activity_image_size and checks for its two child views, the ad container and the size
 * list. When both exist, it returns a binding with the RelativeLayout root. Otherwise it throws
 * with the resource name of the first absent view.
 */
package app.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.ActivityImageSizeBinding;
import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates activity_image_size into a ActivityImageSizeBinding that holds the ad container and the size
 * list.
 */
public final class ImageSizeBindingInflater extends FunctionReferenceImpl implements Function1 {
	public static final ImageSizeBindingInflater INSTANCE = new ImageSizeBindingInflater();

	public ImageSizeBindingInflater() {
		super(1, ActivityImageSizeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityImageSizeBinding;", 0);
	}

	// Looks up every required child view and reports the first one that is missing
	@Override
	public final Object invoke(Object value) {
		LayoutInflater inflater = (LayoutInflater) value;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// With a null parent and attachToRoot false, the inflated root is returned unattached.
		View view = inflater.inflate(R.layout.activity_image_size, null, false);
		// missingId is set ahead of each lookup. If recyclerViewSize is absent while layoutAdView
		// exists, the message names recyclerViewSize.
		int missingId = R.id.layoutAdView;
		LinearLayoutCompat adViewLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutAdView);
		if (adViewLayout != null) {
			missingId = R.id.recyclerViewSize;
			RecyclerView sizeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewSize);
			if (sizeList != null) {
				// Casting the root assumes the layout's top element is a RelativeLayout.
				return new ActivityImageSizeBinding((RelativeLayout) view, adViewLayout, sizeList);
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
