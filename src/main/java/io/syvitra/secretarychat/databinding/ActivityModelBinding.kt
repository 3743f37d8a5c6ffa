/*
 * Inflates the model screen layout, looks up its two children by id, and keeps them as fields
 * along with the root.
 */
package io.syvitra.secretarychat.databinding

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import io.syvitra.secretarychat.R

/** Binds activity_model: the banner container and the model list. */
class ActivityModelBinding(
    private val rootView: RelativeLayout,
    @JvmField val layoutAdView: LinearLayoutCompat,
    @JvmField val recyclerViewModel: RecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityModelBinding {
            // Inflated with no parent and left unattached, so the caller decides where the root
            // goes.
            val root = inflater.inflate(R.layout.activity_model, null, false)
            // Each lookup is asserted non-null, so a layout without either id throws here at
            // inflation rather than later on first use.
            return ActivityModelBinding(
                root as RelativeLayout,
                ViewBindings.findChildViewById(root, R.id.layoutAdView)!!,
                ViewBindings.findChildViewById(root, R.id.recyclerViewModel)!!,
            )
        }
    }
}
