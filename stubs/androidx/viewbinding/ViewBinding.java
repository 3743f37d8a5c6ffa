// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), not served here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class: gives the root view of the layout it binds. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
