package app.chat.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindingDialogFragment extends f6.h_2 {
    public x1.a_2 binding;
    public final mb.q_2 bindingFactory;
    public final boolean fullScreen;
    public final boolean resizable;

    /**
     * Bit 2 of i sets fullScreen and ignores z; bit 4 forces resizable false, otherwise resizable
     * is z. For example, i = 6 gives fullScreen true and resizable false.
     */
    public BindingDialogFragment(mb.q_2 bindingInflater3, boolean z, int i) {
        boolean z1 = (i & 2) != 0;
        boolean z2 = (i & 4) != 0 ? false : z;
        this.bindingFactory = bindingInflater3;
        this.fullScreen = z1;
        this.resizable = z2;
    }

    @Override
    public final Dialog O() {
        // The dialog theme comes from w0, which t() replaces when resizable.
        Dialog dialog = new f6.g_2(I(), w0);
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        if (this.resizable) {
            if (androidx.fragment.app.l0_2.G(2)) {
                Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131886092");
            }
            v0 = 0;
            w0 = io.syvitra.secretarychat.R.style.AppBottomSheetDialogThemeResize;
        }
    }

    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to viewGroup.
        x1.a_2 bindingHolder = (x1.a_2) this.bindingFactory.f(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = bindingHolder;
        hb.d_2.d(bindingHolder);
        return bindingHolder.b();
    }

    @Override
    public final void w() {
        super.w();
        // Cleared with the view so the binding is not held afterwards.
        this.binding = null;
    }
}
