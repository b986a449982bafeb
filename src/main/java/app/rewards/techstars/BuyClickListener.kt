/*
 * Opens the buy sheet: each click builds a cancelable BuySellBottomSheet with isSell false and
 * shows it under the tag buyBottomSheet.
 */
package app.rewards.techstars

import android.view.View
import androidx.core.os.bundleOf
import rewards.ui.BuySellBottomSheet
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import app.common.view.DebouncedClickListener

class BuyClickListener(private val activity: TechStarDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val bottomSheet = BuySellBottomSheet().apply {
            isCancelable = true
            // holdingDetails.value is read at click time, so the sheet gets whatever the LiveData
            // holds then, which may be null.
            arguments = bundleOf("holdingsData" to this@BuyClickListener.activity.viewModel.holdingDetails.value, "isSell" to false)
        }
        bottomSheet.show(activity.supportFragmentManager, "buyBottomSheet")
    }
}
