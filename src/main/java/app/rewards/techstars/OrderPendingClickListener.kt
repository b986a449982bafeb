/*
 * Handles a click on the pending-order area. When techStarTransaction says resharing is not
 * allowed, it shows a non-cancelable dialog with the alert text. Otherwise it opens
 * PendingOrderBottomSheet with the pending flag, the share message and the transaction.
 */
package app.rewards.techstars

import android.view.View
import androidx.core.os.bundleOf
import rewards.ui.PendingOrderBottomSheet
import app.dialogs.CommonDialogBuilder
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class OrderPendingClickListener(private val activity: TechStarDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Only an explicit false takes the dialog path; a null transaction or a null flag opens
        // the bottom sheet instead.
        if (activity.techStarTransaction?.reshare_allowed == false)
            try {
                CommonDialogBuilder(activity) {
                    this.cancelable = false
                    setContent {
                        activity.techStarTransaction?.alert_text ?: "your credit score is less than 600"
                    }
                    setPositiveButton(textRes = R.string.dialog_tech_star_cta, action = BuyCoroutine)
                }.create().show()
            } catch (e: Exception) {
                // Any exception while building or showing the dialog is printed, and the click
                // does nothing more.
                e.printStackTrace()
            }
        else
            PendingOrderBottomSheet().apply {
                arguments = bundleOf(
                    "isOrderPending" to this@OrderPendingClickListener.activity.isOrderPending,
                    "shareMsg" to this@OrderPendingClickListener.activity.shareMessage,
                    "techStarTransaction" to this@OrderPendingClickListener.activity.techStarTransaction
                )
            }.show(activity.supportFragmentManager, "cancelBottomSheet")
    }
}
