package app.image;

import app.event.ImageModelEvent;
import app.ui.DialogImageRequestBinding;

// Shows the model of each received event in the dialog
public final class ModelUpdateContinuation extends ib.g_2 implements mb.p_2 {
    public Object result;
    public final ImageSettingsFragment fragment;

    public ModelUpdateContinuation(ImageSettingsFragment imageSettingsFragment, gb.d_2 continuation) {
        super(2, continuation);
        this.fragment = imageSettingsFragment;
    }

    @Override
    public final gb.d_2 a(Object obj, gb.d_2 continuation) {
        ImageSettingsFragment imageSettingsFragment = this.fragment;
        ModelUpdateContinuation modelUpdateContinuation = new ModelUpdateContinuation(imageSettingsFragment, continuation);
        modelUpdateContinuation.result = obj;
        return modelUpdateContinuation;
    }

    @Override
    public final Object h(Object event, Object continuation) {
        // h runs the new instance at once and returns db.g_2.a without suspending.
        ModelUpdateContinuation modelUpdateContinuation = (ModelUpdateContinuation) a((ImageModelEvent) event, (gb.d_2) continuation);
        db.g_2 unit = db.g_2.a;
        modelUpdateContinuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        t5.o5_2.g(obj);
        ImageModelEvent imageModelEvent = (ImageModelEvent) this.result;
        // The fragment's binding must be set, and must be a DialogImageRequestBinding, whenever an
        // event arrives.
        x1.a_2 viewBinding = this.fragment.binding;
        hb.d_2.d(viewBinding);
        DialogImageRequestBinding requestBinding = (DialogImageRequestBinding) viewBinding;
        String model = imageModelEvent.imageModel.getModel();
        requestBinding.textViewImageModel.setText(model);
        return db.g_2.a;
    }
}
