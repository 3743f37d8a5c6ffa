package q5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The shrinker's merged static helpers, kept under their shrunk name for the binding code that calls them. */
public final class w_2 {

    public static <T extends View> T d(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
}
