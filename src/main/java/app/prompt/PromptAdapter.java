/*
 * RecyclerView adapter that lists PromptResponse rows for PromptListActivity and can filter them
 * by text. It holds two lists: responses, which is the caller's own list and is what is shown, and
 * allResponses, a copy taken at construction from which filter rebuilds the shown list.
 * onCreateViewHolder inflates a row and wraps its text view in a PromptViewHolder.
 * onBindViewHolder sets the row text and attaches a ClickHandler that carries the response.
 */
package app.prompt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.flow.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.ui.NativeAdBinding;
import androidx.viewbinding.ViewBindings;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.prompt.PromptListActivity;
import io.syvitra.secretarychat.prompt.PromptResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class PromptAdapter extends RecyclerView.Adapter {

    public final PromptListActivity activity;
    public final List responses;
    /**
     * This copy is taken once, so items added to the caller's list later are dropped the next time
     * filter runs.
     */
    public final List allResponses;

    public PromptAdapter(PromptListActivity activity, ArrayList responses) {
        this.activity = activity;
        this.responses = responses;
        allResponses = new ArrayList(responses);
    }

    @Override
    public final int getItemCount() {
        // The count follows the filtered list, so rows hidden by filter are not counted.
        return responses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PromptViewHolder holder = (PromptViewHolder) viewHolder;
        PromptResponse response = (PromptResponse) responses.get(position);
        NativeAdBinding binding = holder.binding;
        TextView text = (AppCompatTextView) binding.view;
        long id = response.getId();
        Context context = activity;
        // Id 0 stands for the "no prompt" entry
        text.setText(id == 0L ? context.getString(R.string.select_none) : response.getAct());
        // A new listener is set on every bind, so a recycled row never keeps the handler of its
        // previous item.
        binding.getContainer().setOnClickListener(new ClickHandler(response, 6, context));
    }

    @Override
    public final RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_prompt, parent, false);
        AppCompatTextView textView = (AppCompatTextView)
                ViewBindings.findChildViewById(view, R.id.textViewPrompt);
        // A layout without textViewPrompt fails here with a NullPointerException that names the
        // missing resource.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.textViewPrompt);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated RelativeLayout root becomes the container that PromptViewHolder hands to
        // RecyclerView.
        NativeAdBinding binding = new NativeAdBinding(3, textView, (RelativeLayout) view);
        return new PromptViewHolder(binding);
    }

    // Shows all prompts whose act contains the word, ignoring case; an empty word shows all
    public final void filter(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        // Only a zero-length word counts as empty, so a single space still filters, keeping only
        // acts that contain a space.
        int empty = word.length() == 0 ? 1 : 0;
        List all = allResponses;
        List shown = responses;
        // Clearing is safe because allResponses is a separate list, so the source items survive.
        // For example, the word "MAIL" keeps an act "Email writer", since contains is called with
        // ignoreCase true.
        shown.clear();
        if (empty != 0) {
            shown.addAll((Collection) all);
        } else {
            Iterable iterable = (Iterable) all;
            Collection matches = new ArrayList();
            for (Object item : iterable) {
                if (StringsKt.contains(((PromptResponse)
                        item).getAct(), word, true)) {
                    matches.add(item);
                }
            }
            shown.addAll(matches);
        }
        // The whole list is redrawn because rows may have been removed or reordered anywhere.
        notifyDataSetChanged();
    }
}
