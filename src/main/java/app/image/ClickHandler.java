/*
 * Handles clicks on the image request settings views, with one ClickHandler per view and its kind
 * fixed at construction. Every action works through the owning ImageSettingsFragment. Its activity
 * is used to start the coroutine and the list screens, and its binding, which must be a
 * DialogImageRequestBinding, is used for the sample count label. The sample count lives in
 * SampleCountPrefs, so each count click reads the value, changes it, stores it and then shows the
 * stored value.
 */
package app.image;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import io.syvitra.secretarychat.image.ImageModelListActivity;
import io.syvitra.secretarychat.image.ImageSizeListActivity;

import app.codec.SampleCountPrefs;
import app.ui.DialogImageRequestBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class serves several views, and kind selects the action. Kind 0 starts
 * RequestImageCoroutine. Kinds 1 and 2 open the model and size lists. Kind 3 lowers the sample count,
 * and any other kind raises it.
 */
public final class ClickHandler implements View.OnClickListener {
  public final int kind;
  public final ImageSettingsFragment owner;

  public ClickHandler(ImageSettingsFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    ImageSettingsFragment owner = this.owner;
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity's lifecycle is destroyed, not when the fragment's view goes away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner.requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestImageCoroutine(owner, null));
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        owner.startActivity(new Intent(owner.requireActivity(), ImageModelListActivity.class));
        return;
      }
      case 2: {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        owner.startActivity(new Intent(owner.requireActivity(), ImageSizeListActivity.class));
        return;
      }
      case 3: {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Sample count is kept between 1 and 4
        int count = SampleCountPrefs.getSampleImageCount() - 1;
        // Example: a stored 1 becomes 0 and coerceIn stores 1 again, so a minus click has no
        // effect at the lower bound.
        SampleCountPrefs.setSampleImageCount(RangesKt.coerceIn(count, 1, 4));
        // owner.binding must already be set, or checkNotNull throws, and the cast throws if it is
        // not a DialogImageRequestBinding.
        ViewBinding viewBinding = owner.binding;
        Intrinsics.checkNotNull(viewBinding);
        DialogImageRequestBinding requestBinding = (DialogImageRequestBinding) viewBinding;

        // The label reads SampleCountPrefs.getSampleImageCount() again after the store instead of
        // using count.
        String label = SampleCountPrefs.getSampleImageCount() + " Sample(s)";
        requestBinding.textViewImageSamples.setText(label);

        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Sample count is kept between 1 and 4
        int count = SampleCountPrefs.getSampleImageCount() + 1;
        // Example: a stored 4 becomes 5 and is stored as 4, while a stored 2 becomes 3.
        SampleCountPrefs.setSampleImageCount(RangesKt.coerceIn(count, 1, 4));
        ViewBinding viewBinding = owner.binding;
        Intrinsics.checkNotNull(viewBinding);
        DialogImageRequestBinding requestBinding = (DialogImageRequestBinding) viewBinding;

        String label = SampleCountPrefs.getSampleImageCount() + " Sample(s)";
        requestBinding.textViewImageSamples.setText(label);

        return;
      }
    }
  }
}
