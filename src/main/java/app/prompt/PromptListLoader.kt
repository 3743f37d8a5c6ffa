/*
 * Two coroutine blocks for the prompt list. LoadPrompts fills the RecyclerView once from the
 * server, and FilterOnSearch turns the search box's text changes into a flow that
 * PromptSearchContinuation handles one change at a time. Both reach their views through
 * activity.binding cast to PromptListBinding.
 */
package app.prompt

import android.view.View
import api.ApiClient
import app.speech.collectTextChanges
import app.ui.PromptListBinding
import io.syvitra.secretarychat.prompt.PromptListActivity
import io.syvitra.secretarychat.prompt.PromptResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Gets the prompts and lists them after a first entry of id 0, the "none" row; the progress bar
 * goes once they are there. Without a body the list stays empty.
 */
class LoadPrompts(private val activity: PromptListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.serverApi.getPrompts()
        result.body()?.let {
            val binding = activity.binding as PromptListBinding
            // The id-0 entry with empty text comes first, so the server's prompts start at
            // position 1; for example, three prompts give an adapter of four rows.
            val data = arrayListOf(PromptResponse(0, ""))
            data.addAll(it)
            binding.recyclerView.adapter = PromptAdapter(activity, data)
            binding.progressBar.visibility = View.GONE
        }
    }
}

/**
 * Filters the list with the search box's text on every change, until the screen goes.
 */
class FilterOnSearch(private val activity: PromptListActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val search = (activity.binding as PromptListBinding).editTextSearch
        // collect() with no action only drives the flow, so the onEach handler is where each
        // change is handled.
        callbackFlow { collectTextChanges(search) }
            .onEach(PromptSearchContinuation(activity, null) as suspend (CharSequence) -> Unit)
            .collect()
    }
}
