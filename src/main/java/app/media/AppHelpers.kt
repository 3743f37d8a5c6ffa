/*
 * Dialog, fragment and keyboard helpers for activity code; they share no state. showErrorDialog
 * falls back to a toast on the application, showDialogFragment keeps one dialog per tag, and
 * requestFocusDelayed defers focus with postDelayed.
 */
package app.media

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.codec.ApplicationHolder
import app.speech.AppUtils
import app.speech.ButtonClickListener
import app.speech.DismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.syvitra.secretarychat.R

/**
 * The app's dialog and keyboard helpers. AppHelpers.java is their decompiled form merged with
 * library statics; it stays out of the build, and these are the app functions it held.
 */
object AppHelpers {
    /**
     * Shows a one-button dialog on activity, or the message as a long toast when there is no
     * activity. Each set bit of mask drops the matching argument, as the Kotlin default arguments
     * did: 1 title, 2 message, 4 buttonText, 16 onConfirm, 32 onDismiss.
     */
    @JvmStatic
    fun showErrorDialog(
        activity: AppCompatActivity?,
        title: String?,
        message: String?,
        buttonText: String?,
        onConfirm: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        mask: Int
    ) {
        // Bit 2 of mask drops message, and a dropped or null message becomes "unknown error"; for
        // example, mask 2 with message "x" shows "unknown error".
        val text = (if (mask and 2 != 0) null else message) ?: "unknown error"
        // Without an activity only the text is shown, as a long toast on the application; the
        // title, button and both callbacks are ignored.
        if (activity == null) {
            AppUtils.showToast(Toast.LENGTH_LONG, ApplicationHolder.getApplication(), text)
            return
        }
        val builder = MaterialAlertDialogBuilder(activity)
        // The title is set only when bit 1 is clear and title is non-null; otherwise the dialog
        // has no title.
        if (mask and 1 == 0 && title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(text)
        // A dropped or null buttonText falls back to the confirm string resource; for example,
        // mask 20 (16 + 4) drops both buttonText and onConfirm.
        builder.setPositiveButton(
            (if (mask and 4 != 0) null else buttonText)
                ?: ApplicationHolder.getApplication().getString(R.string.confirm),
            ButtonClickListener(if (mask and 16 != 0) null else onConfirm, 0)
        )
        builder.setOnDismissListener(DismissListener(if (mask and 32 != 0) null else onDismiss))
        builder.create().show()
    }

    /** Adds dialog under tag unless a fragment added under that tag is already there. */
    @JvmStatic
    fun showDialogFragment(activity: FragmentActivity, dialog: DialogFragment, tag: String) {
        val existing = activity.supportFragmentManager.findFragmentByTag(tag)
        // A fragment found under the tag but not added still lets the new dialog in;
        // commitAllowingStateLoss commits even after the activity has saved its state.
        if (existing == null || !existing.isAdded) {
            activity.supportFragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        }
    }

    /** 100 ms later, focuses the field and opens the soft keyboard on it. */
    @JvmStatic
    fun requestFocusDelayed(editText: AppCompatEditText) {
        editText.postDelayed({
            editText.requestFocus()
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }, 100L)
    }
}
