/*
 * Coroutine body that writes the model name from each ImageModelEvent into the image settings
 * fragment's dialog. invoke casts the event, has create copy the fragment into a new instance
 * carrying it in sourceValue, and runs that instance's body at once. The fragment stays referenced
 * for as long as the subscribed instance is.
 */
package app.image;

import app.event.ImageModelEvent;
import app.ui.DialogImageRequestBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shows the model of each received event in the dialog
public final class DialogImageModelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for one run; null in the instance that was subscribed, set only by create.
     */
    public Object sourceValue;
    public final ImageSettingsFragment fragment;

    public DialogImageModelUpdater(ImageSettingsFragment imageSettingsFragment, Continuation continuation) {
        // Arity 2: the event and the continuation.
        super(2, continuation);
        this.fragment = imageSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageSettingsFragment imageSettingsFragment = this.fragment;
        DialogImageModelUpdater updater = new DialogImageModelUpdater(imageSettingsFragment, continuation);
        updater.sourceValue = value;
        return updater;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // invoke runs the new instance at once and returns Unit.INSTANCE without suspending.
        DialogImageModelUpdater updater = (DialogImageModelUpdater) create((ImageModelEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageModelEvent imageModelEvent = (ImageModelEvent) this.sourceValue;
        // The fragment's binding must be set, and must be a DialogImageRequestBinding, whenever an
        // event arrives.
        ViewBinding viewBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        DialogImageRequestBinding requestBinding = (DialogImageRequestBinding) viewBinding;
        // getModel's result goes to setText unchanged, so a null model leaves the view empty.
        String model = imageModelEvent.imageModel.getModel();
        requestBinding.textViewImageModel.setText(model);
        return Unit.INSTANCE;
    }
}
