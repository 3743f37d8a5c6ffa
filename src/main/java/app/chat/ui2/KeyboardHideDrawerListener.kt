package app.chat.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.ActivityMainBinding
import app.codec.ApplicationHolder
import io.syvitra.secretarychat.MainActivity

class KeyboardHideDrawerListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerClosed(drawerView: View) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    /**
     * Hides the soft keyboard using the messageInput's window token; nothing happens when messageInput is
     * null.
     */
    override fun onDrawerOpened(drawerView: View) {
        // Throws if binding is unset or is not a ActivityMainBinding.
        val content = (activity.binding!! as ActivityMainBinding).layoutChat
        val messageInput = content.editTextMessage
        messageInput?.let {
            val inputMethodManager =
                ApplicationHolder.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

    }
}
