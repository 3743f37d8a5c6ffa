package app.binding;

import app.functions.FunctionType;

public interface BindingInflater3 extends FunctionType {
    /**
     * Receives inflater, parent and attach flag as untyped objects, and implementations cast them.
     */
    Object invoke(Object inflater, Object parent, Object attachToParent);
}
