/*
 * When a BottomSheetDialog is shown, finds its design_bottom_sheet frame and sets its behavior:
 * expanded, collapsed state skipped, hideable, and draggable only when the owning fragment's
 * fullScreen is true.
 */
package app.chat.ui2

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.syvitra.secretarychat.R

class BottomSheetShowListener(private val owner: BindingDialogFragment<*>) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val d = di as BottomSheetDialog
        val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) { // Expand bottom sheet
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            BottomSheetBehavior.from(bottomSheet).isDraggable = owner.fullScreen
        }
    }
}
