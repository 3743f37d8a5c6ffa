/*
 * Builds the prompt picker out of helpers that each take this activity: a search box editor-action
 * listener, two lifecycle-bound jobs (one filters on search, one loads the prompts), a banner
 * loader and, unless it has been turned off, a description dialog. The views come from the binding
 * that PromptListInflater makes for the base class.
 */
package io.syvitra.secretarychat.prompt;

import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

import ads.BannerAdLoader;

import app.chat.ui2.BaseBindingActivity;
import app.codec.SampleCountPrefs;
import app.media.AppHelpers;
import app.media.LifecycleLaunchKt;
import app.prompt.FilterOnSearch;
import app.prompt.LoadPrompts;
import app.prompt.PromptListInflater;
import app.prompt.PromptSearchActionListener;
import app.prompt.PromptSelectDialog;
import app.ui.PromptListBinding;

import io.syvitra.secretarychat.R;

/**
 * Lists the prompts (GET /prompts) under a first "none" row, filtered by the search box; a row
 * click sets or clears the user's prompt. The description dialog shows until the user asks not to.
 */
public final class PromptListActivity extends BaseBindingActivity {
    /**
     * Static, so it is shared by every instance and lasts as long as the process. This class only
     * reads it, and it starts at 0.
     */
    public static int initialIndex;

    public PromptListActivity() {
        super(PromptListInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.select_prompt));
        // The base class is used raw here, so binding must be cast to the type that
        // PromptListInflater produces.
        PromptListBinding promptListBinding = (PromptListBinding) binding;
        promptListBinding.editTextSearch.setOnEditorActionListener(new PromptSearchActionListener(this));
        LifecycleLaunchKt.launchWithLifecycle(this, new FilterOnSearch(this));
        LifecycleLaunchKt.launchWithLifecycle(this, new LoadPrompts(this));
        new BannerAdLoader(this, promptListBinding.layoutAdView, AdSize.LARGE_BANNER);
        // The flag defaults to false, so the dialog appears on every visit until true is stored
        // under that key.
        if (!SampleCountPrefs.pref.getBoolean("no.more.show.prompt.description", false)) {
            AppHelpers.showDialogFragment(this, new PromptSelectDialog(), "PromptSelectDialog");
        }
    }
}
