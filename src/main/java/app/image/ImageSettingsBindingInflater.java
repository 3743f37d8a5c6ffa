/*
 * Inflates activity_image_settings and builds an ActivityImageSettingsBinding from the root and
 * its child views. Lookups run one after another, and each success nests the next check. Only when
 * every ID is found is the binding constructed; the first absent ID ends the chain and is turned
 * into an exception message.
 */
package app.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import app.ui.ActivityImageSettingsBinding;
import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
	public static final ImageSettingsBindingInflater INSTANCE = new ImageSettingsBindingInflater();

	public ImageSettingsBindingInflater() {
		// Arity 1 plus the owner class, name and JVM signature describe the referenced inflate
		// function, so this object can stand in for it as a Function1.
		super(1, ActivityImageSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityImageSettingsBinding;", 0);
	}

	// Looks up every required child view and reports the first one that is missing
	@Override
	public final Object invoke(Object value) {
		LayoutInflater inflater = (LayoutInflater) value;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// Inflated with no parent and attachToRoot false, so the root comes back detached and the
		// caller decides where to attach it.
		View view = inflater.inflate(R.layout.activity_image_settings, null, false);
		// missingId is reassigned before each lookup, so when a lookup fails it still names that
		// view. For example, if imageViewSize is absent, control reaches the throw with missingId
		// equal to R.id.imageViewSize.
		int missingId = R.id.checkboxSafeChecker;
		AppCompatCheckBox safeCheckerBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkboxSafeChecker);
		if (safeCheckerBox != null) {
			missingId = R.id.imageViewModel;
			// imageViewModel, imageViewSize, textViewImageSetting and textViewModel are required
			// to exist but are not passed to the binding.
			if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewModel) != null) {
				missingId = R.id.imageViewSize;
				if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewSize) != null) {
					missingId = R.id.layoutAdView;
					LinearLayoutCompat adViewLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutAdView);
					if (adViewLayout != null) {
						missingId = R.id.layoutImageModel;
						RelativeLayout imageModelLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutImageModel);
						if (imageModelLayout != null) {
							missingId = R.id.layoutImageSafeChecker;
							RelativeLayout safeCheckerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutImageSafeChecker);
							if (safeCheckerLayout != null) {
								missingId = R.id.layoutImageSetting;
								RelativeLayout settingLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutImageSetting);
								if (settingLayout != null) {
									missingId = R.id.progressImageModel;
									ProgressBar modelProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressImageModel);
									if (modelProgress != null) {
										missingId = R.id.progressImageSize;
										ProgressBar sizeProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressImageSize);
										if (sizeProgress != null) {
											missingId = R.id.textViewCurrentImageModel;
											AppCompatTextView currentModelText = (AppCompatTextView) ViewBindings.findChildViewById(view,
													R.id.textViewCurrentImageModel);
											if (currentModelText != null) {
												missingId = R.id.textViewCurrentImageSize;
												AppCompatTextView currentSizeText = (AppCompatTextView) ViewBindings.findChildViewById(view,
														R.id.textViewCurrentImageSize);
												if (currentSizeText != null) {
													missingId = R.id.textViewImageSetting;
													if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewImageSetting)
															!= null) {
														missingId = R.id.textViewModel;
														if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewModel)
																!= null) {
															// The root is cast to RelativeLayout, so a layout
															// with any other root type fails here with
															// ClassCastException.
															return new ActivityImageSettingsBinding((RelativeLayout) view, safeCheckerBox,
																	adViewLayout, imageModelLayout, safeCheckerLayout,
																	settingLayout, modelProgress, sizeProgress,
																	currentModelText, currentSizeText);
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
				}
			}
		}
		// getResourceName returns the full package:type/entry name, which makes the message
		// identify the layout's missing child.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
