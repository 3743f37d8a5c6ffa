/*
 * Singleton function object that inflates the prompt list screen and returns a PromptListBinding
 * of its views. It acts as a one-argument function from LayoutInflater to binding. invoke inflates
 * the layout without a parent and then looks up six child views in a fixed order. The first
 * missing view stops the lookup and causes a NullPointerException naming its resource. Only when
 * all six are found is the binding built.
 */
package app.prompt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PromptListBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PromptListInflater
        extends FunctionReferenceImpl implements Function1 {

    /**
     * The object holds no state, so this single instance can be shared by every caller.
     */
    public static final PromptListInflater INSTANCE = new PromptListInflater();

    public PromptListInflater() {
        // Arity 1 matches the single argument that invoke accepts.
        super(1, PromptListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/example/secretarychat/databinding/ActivityPromptListBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // There is no parent and no attaching here, so the returned view is the layout root, which
        // the caller places itself.
        View view = layoutInflater.inflate(R.layout.activity_prompt_list, null, false);
        // id is set before each lookup so that, on failure, it holds the id of the view that was
        // missing. For example, if editTextSearch is absent, the error names R.id.editTextSearch.
        int id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(view, R.id.divider1);
        if (divider1 != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
            if (divider2 != null) {
                id = R.id.editTextSearch;
                AppCompatEditText editTextSearch = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.editTextSearch);
                if (editTextSearch != null) {
                    id = R.id.layoutAdView;
                    LinearLayoutCompat layoutAdView = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutAdView);
                    if (layoutAdView != null) {
                        id = R.id.progressBar;
                        LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                // This cast requires the layout's root element to be a
                                // RelativeLayout.
                                return new PromptListBinding((RelativeLayout) view, divider1, divider2, editTextSearch, layoutAdView, progressBar, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup reaches this point because the nested ifs only return when every view
        // exists.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
