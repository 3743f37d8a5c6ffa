package app.image

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.LinearRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.image.ImageModelListActivity
import io.syvitra.secretarychat.widget.OutlineTextView

/**
 * Involves UI widgets in image list.
 * @param activity host activity.
 * @param dataList image URLs.
 */
internal class ImageModelAdapter(
    private val activity: ImageModelListActivity,
    private val dataList: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Gets cell size.
     * @return full-screen width divided by 3.
     */
    private val columnWidth =
        (activity.getSystemService(Context.WINDOW_SERVICE) as
                WindowManager).let { wm ->
            DisplayMetrics().apply {
                // defaultDisplay is deprecated from API 30, so newer versions read the activity's
                // display; if that is null, metrics stay unfilled and widthPixels is 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30.
                    activity.display?.getRealMetrics(this)
                }
                else {
                    wm.defaultDisplay.getRealMetrics(this)
                }
            }.widthPixels / 3 // 3 columns.
        }

    override fun getItemCount(): Int = dataList.size

    /**
     * The holder is always an ExampleImageViewHolder because onCreateViewHolder returns nothing else;
     * every data entry must be a non-null String or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // set image shape.
        (holder as ExampleImageViewHolder).binding.divider.let {
            // The cell is square: a 1080-pixel-wide screen gives 1080 / 3 = 360 for both sides,
            // and any remainder pixels are dropped.
            it.layoutParams.width = columnWidth
            it.layoutParams.height = columnWidth
        }
        // get URL.
        val url = dataList[position] as String
        // load cell image.
        Glide.with(activity)
            .asDrawable()
            .load(url)
            .override(columnWidth)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.divider as AppCompatImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent still
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_image, parent, false)
        // id reported when a required view is missing.
        var missingId = R.id.imageView
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
        if (imageView != null) {
            // The reported id moves on before the next lookup, so an error names the view that
            // actually failed.
            missingId = R.id.textViewPrompt
            val textViewPrompt =
                ViewBindings.findChildViewById<OutlineTextView>(view, R.id.textViewPrompt)
            if (textViewPrompt != null) {
                val binding = LinearRowBinding(view as RelativeLayout, imageView, textViewPrompt, 2)
                return ExampleImageViewHolder(binding)
            }
        }
        // This is reached only when a lookup returns null, and the message names the first missing
        // id.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
