/*
 * Inflates the activity_image_model layout with no parent and wraps it in an
 * ActivityImageModelBinding that holds its layoutAdView and recyclerViewModel children. It is a
 * one-argument Kotlin function reference to the binding's inflate method, shared through the
 * static instance. It throws NullPointerException naming the first required child it cannot find.
 */
package app.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.ActivityImageModelBinding;
import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityImageModelInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityImageModelInflater instance = new ActivityImageModelInflater();

    public ActivityImageModelInflater() {
        super(1, ActivityImageModelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityImageModelBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_image_model, null, false);
        // Tracks the view that is looked up, so a missing one can be reported
        int id = R.id.layoutAdView;
        LinearLayoutCompat layoutAdView = (LinearLayoutCompat)
                ViewBindings.findChildViewById(root, R.id.layoutAdView);
        if (layoutAdView != null) {
            id = R.id.recyclerViewModel;
            RecyclerView recyclerViewModel = (RecyclerView)
                    ViewBindings.findChildViewById(root, R.id.recyclerViewModel);
            if (recyclerViewModel != null) {
                // The layout's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                return new ActivityImageModelBinding((RelativeLayout) root, layoutAdView, recyclerViewModel);
            }
        }
        // id holds the last ID looked up, so when recyclerViewModel is the missing view the
        // message names it and not layoutAdView.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
