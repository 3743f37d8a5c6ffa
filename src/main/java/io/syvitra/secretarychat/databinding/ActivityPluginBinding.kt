/*
 * Holds the views of the plugin screen, found once when the layout is inflated, so PluginActivity
 * reaches them as fields instead of searching the view tree. inflate creates the layout without a
 * parent and then takes its three children by id.
 */
package io.syvitra.secretarychat.databinding

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import io.syvitra.secretarychat.R

/** Binds activity_plugin: the banner container, the plugin list and the spinner shown while it loads. */
class ActivityPluginBinding(
    private val rootView: RelativeLayout,
    @JvmField val layoutAdView: LinearLayoutCompat,
    @JvmField val loadingView: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPluginBinding {
            // With no parent and attachToRoot false, the root is returned unattached, and the
            // caller decides where it goes.
            val root = inflater.inflate(R.layout.activity_plugin, null, false)
            // Each !! throws NullPointerException if the layout lacks that id, and the cast throws
            // ClassCastException if the root is not a RelativeLayout, so renaming or dropping a
            // view in the layout fails here at inflation rather than later.
            return ActivityPluginBinding(
                root as RelativeLayout,
                ViewBindings.findChildViewById(root, R.id.layoutAdView)!!,
                ViewBindings.findChildViewById(root, R.id.loadingView)!!,
                ViewBindings.findChildViewById(root, R.id.recyclerView)!!,
            )
        }
    }
}
