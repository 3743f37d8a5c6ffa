/*
 * Builds the drawer from a generated binding, routes its five tappable views to one click listener
 * class by action id, and saves the markdown checkbox to storage. It then starts three jobs tied
 * to the view's lifetime: one loads the current settings, and two observe events and updates.
 * binding is only set between onCreateView and onDestroyView, so listeners and jobs that read it
 * depend on the view existing.
 */
package io.syvitra.secretarychat.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.chat.ui.ConsumeTouchListener
import app.chat.ui.DrawerBindingInflater
import app.chat.ui.DrawerClickListener
import app.chat.ui.DrawerSettingsLoader
import app.chat.ui.ObserveDrawerEvents
import app.chat.ui.ObserveDrawerUpdates
import app.codec.SampleCountPrefs
import app.ui.DrawerBinding
import io.syvitra.secretarychat.R
import kotlinx.coroutines.launch

/**
 * The main screen's drawer: current model and image model, markdown switch, token shop and the
 * day/night toggle. MainActivity hosts it in the `drawer` FragmentContainerView.
 */
class DrawerFragment : Fragment() {
    /**
     * This is public because the listeners and jobs, which take the fragment, reach the views
     * through it. It is null before onCreateView and after onDestroyView.
     */
    @JvmField
    var binding: DrawerBinding? = null

    // True while the markdown checkbox is set from the stored value, so that change is not saved.
    @JvmField
    var restoringMarkDown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, the fragment manager adds the returned root to container
        // itself. container supplies only the layout parameters.
        val views = DrawerBindingInflater.INSTANCE.invoke(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding!!
        // Touches on the drawer stay in it instead of reaching the chat below.
        view.setOnTouchListener(ConsumeTouchListener())
        // Ids 0 to 4 are positional: DrawerClickListener picks its action by the number, so each
        // id must stay paired with its view.
        views.tokenShopText.setOnClickListener(DrawerClickListener(this, 0))
        views.modelLayout.setOnClickListener(DrawerClickListener(this, 1))
        views.imageModelLayout.setOnClickListener(DrawerClickListener(this, 2))
        views.markDownLayout.setOnClickListener(DrawerClickListener(this, 3))
        views.modeImage.setOnClickListener(DrawerClickListener(this, 4))
        // The icon shows the current mode, as DrawerClickListener sets it after a toggle.
        val darkMode = SampleCountPrefs.pref.getBoolean("dark.mode", false)
        // The default false means a fresh install shows the sun icon, which matches the day mode
        // that NightMode.apply picks for the same unset key.
        views.modeImage.setImageResource(if (darkMode) R.drawable.night_mode else R.drawable.sun)
        // commit writes synchronously, so the new value is stored before anything reads
        // "mark.down" again.
        views.markDownCheckBox.setOnCheckedChangeListener { _, checked ->
            if (!restoringMarkDown) {
                SampleCountPrefs.editor.putBoolean("mark.down", checked).commit()
            }
        }
        // The scope belongs to the view, not the fragment. It is cancelled when the view is
        // destroyed, just before onDestroyView clears binding, and a new view starts new jobs.
        val scope = viewLifecycleOwner.lifecycleScope
        // The three jobs are launched in this order, but none waits for the one before it.
        scope.launch { DrawerSettingsLoader(this@DrawerFragment).execute() }
        scope.launch { ObserveDrawerEvents(this@DrawerFragment).execute() }
        scope.launch { ObserveDrawerUpdates(this@DrawerFragment).execute() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // itself lives on. The next onCreateView sets a new binding.
        binding = null
    }
}
