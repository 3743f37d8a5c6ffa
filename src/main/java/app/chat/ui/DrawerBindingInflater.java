/*
 * Builds a DrawerBinding for the drawer layout, acting as a three-argument function of inflater,
 * parent and attach flag. It inflates the layout, adds it to the parent when asked, then looks up
 * sixteen children in a fixed order. It passes the root and twelve of those children to the
 * binding. If any lookup returns null, the nesting stops and a NullPointerException names the
 * missing view's resource. A binding is returned only when every lookup succeeds.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.DrawerBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import io.syvitra.secretarychat.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DrawerBindingInflater implements Function3<LayoutInflater,
        ViewGroup, Boolean, DrawerBinding> {
    /**
     * Shared instance; the class holds no state, so instances made through the public constructor
     * behave the same.
     */
    public final static DrawerBindingInflater INSTANCE = new DrawerBindingInflater();
    public DrawerBindingInflater(){
    }
    @Override
    public DrawerBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attach){
        // Unboxing attach throws NullPointerException if a null Boolean is passed.
        boolean attachToParent = attach;
        // Inflated unattached and added by hand, so the return value is always the drawer root. parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_drawer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the ID of the lookup in progress, so when a lookup fails and control
        // falls out of the nesting, id is exactly the missing view's ID. For example, if
        // layoutMarkDown is absent, id was last set to R.id.layoutMarkDown and the message ends
        // with that resource's name.
        int id = R.id.checkboxMarkDown;
        // findChildViewById searches the inflated root's descendants and returns null when no view
        // with that ID exists, which is what drives each branch below.
        AppCompatCheckBox markDownCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkboxMarkDown);
        if (markDownCheckBox != null) {
            id = R.id.imageViewImageModelSetting;
            // This view, imageViewModel, textViewImageSetting and textViewModel are only checked
            // for presence. The layout must contain them, but they are not kept in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewImageModelSetting) != null) {
                id = R.id.imageViewMode;
                AppCompatImageView modeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewMode);
                if (modeImage != null) {
                    id = R.id.imageViewModel;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewModel) != null) {
                        id = R.id.layoutAdView;
                        LinearLayoutCompat adLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutAdView);
                        if (adLayout != null) {
                            id = R.id.layoutImageModel;
                            RelativeLayout imageModelLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutImageModel);
                            if (imageModelLayout != null) {
                                id = R.id.layoutMarkDown;
                                RelativeLayout markDownLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutMarkDown);
                                if (markDownLayout != null) {
                                    id = R.id.layoutModel;
                                    RelativeLayout modelLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutModel);
                                    if (modelLayout != null) {
                                        id = R.id.progressImageModel;
                                        ProgressBar imageModelProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressImageModel);
                                        if (imageModelProgress != null) {
                                            id = R.id.progressModel;
                                            ProgressBar modelProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressModel);
                                            if (modelProgress != null) {
                                                id = R.id.templateView;
                                                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.templateView);
                                                if (templateView != null) {
                                                    id = R.id.textViewCurrentImageModel;
                                                    AppCompatTextView currentImageModelText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.textViewCurrentImageModel);
                                                    if (currentImageModelText != null) {
                                                        id = R.id.textViewCurrentModel;
                                                        AppCompatTextView currentModelText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.textViewCurrentModel);
                                                        if (currentModelText != null) {
                                                            id = R.id.textViewImageSetting;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.textViewImageSetting) != null) {
                                                                id = R.id.textViewModel;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.textViewModel) != null) {
                                                                    id = R.id.textViewTokenShop;
                                                                    AppCompatTextView tokenShopText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.textViewTokenShop);
                                                                    if (tokenShopText != null) {
                                                                        // The root is cast to RelativeLayout, so the
                                                                        // layout's top element must be one, or this throws
                                                                        // ClassCastException. The arguments follow the
                                                                        // binding constructor's parameter order, so adding a
                                                                        // view means changing both in step.
                                                                        return new DrawerBinding((RelativeLayout) view, markDownCheckBox,
                                                                                modeImage, adLayout, imageModelLayout, markDownLayout, modelLayout,
                                                                                imageModelProgress, modelProgress, templateView, currentImageModelText,
                                                                                currentModelText, tokenShopText);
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
                }
            }
        }
        // Reached only after some lookup returned null; the resource name comes from the last id
        // assigned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
