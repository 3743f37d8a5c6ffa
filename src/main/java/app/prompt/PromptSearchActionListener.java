/*
 * Runs the prompt search when the search key on the keyboard is pressed in PromptListActivity. It
 * reads the activity's binding, finds the PromptAdapter on the recycler view and filters it with
 * the current text of the search field. It returns true only for the search action, so the field
 * consumes that key and leaves other actions to default handling.
 */
package app.prompt;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.chat.ui2.BaseBindingActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.PromptListBinding;

import io.syvitra.secretarychat.prompt.PromptListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromptSearchActionListener implements TextView.OnEditorActionListener {

    public final PromptListActivity activity;

    public PromptSearchActionListener(PromptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int initialIndex = PromptListActivity.initialIndex;
        BaseBindingActivity base = activity;
        Intrinsics.checkNotNullParameter(base, "this$0");
        boolean handled;
        // 3 is the IME search action
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewBinding holder = base.binding;
            // The binding must still exist, and checkNotNull throws if the activity's views were
            // never set or were released.
            Intrinsics.checkNotNull(holder);
            RecyclerView.Adapter adapter = ((PromptListBinding)
                    holder).recyclerView.getAdapter();
            PromptAdapter promptAdapter;
            // If no adapter is attached, or it is of another type, nothing is filtered but the
            // search key still counts as handled.
            if (adapter instanceof PromptAdapter) {
                promptAdapter = (PromptAdapter) adapter;
            } else {
                promptAdapter = null;
            }
            if (promptAdapter != null) {
                ViewBinding holder1 = base.binding;
                Intrinsics.checkNotNull(holder1);
                // The whole field text is used, so an empty field restores the full list through
                // filter's empty-word branch.
                promptAdapter.filter(String.valueOf(((PromptListBinding)
                        holder1).editTextSearch.getText()));
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
