/*
 * Base for bottom sheet dialogs whose content is a view binding made by a three-argument factory.
 * The constructor fixes fullScreen and resizable from its flags. onCreate swaps in a resize theme
 * when resizable, and onCreateDialog builds the sheet with the current theme and attaches
 * BottomSheetShowListener. onCreateView inflates the binding, and onViewCreated hands the root to
 * the subclass hook. binding is non-null between onCreateView and onDestroyView.
 */
package app.chat.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    public VB binding;
    public final Function3 bindingFactory;
    public final boolean fullScreen;
    public final boolean resizable;

    /**
     * Bit 2 of flags sets fullScreen and ignores askResizable; bit 4 forces resizable false, otherwise resizable
     * is askResizable. For example, flags = 6 gives fullScreen true and resizable false.
     */
    public BindingDialogFragment(Function3 bindingFactory, boolean askResizable, int flags) {
        boolean isFullScreen = (flags & 2) != 0;
        boolean isResizable = (flags & 4) != 0 ? false : askResizable;
        this.bindingFactory = bindingFactory;
        this.fullScreen = isFullScreen;
        this.resizable = isResizable;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog theme comes from getTheme(), which onCreate replaces when resizable.
        Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is built, and onCreate precedes onCreateDialog in
        // the fragment lifecycle, so the resize theme takes effect. Sheets that are not resizable
        // keep the style the fragment already had.
        if (this.resizable) {
            setStyle(STYLE_NORMAL, io.syvitra.secretarychat.R.style.AppBottomSheetDialogThemeResize);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // For a generated binding's inflate method, false means the root is not attached to
        // viewGroup; the fragment adds the returned view itself.
        VB bindingHolder = (VB) this.bindingFactory.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = bindingHolder;
        Intrinsics.checkNotNull(bindingHolder);
        return bindingHolder.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Calls the one-argument abstract hook after the framework's own handling, so subclasses
        // can already use binding there.
        onViewCreated(view);
    }

    /** Sets up the views of the inflated binding. */
    public abstract void onViewCreated(View view);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
