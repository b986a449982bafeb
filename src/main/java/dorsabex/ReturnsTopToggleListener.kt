/*
 * Switches the reason detail dialog between its two top tabs. The first tab binds projected
 * returns. The second logs an analytics event, sets the bottom title, shows the bottom period
 * toggle group with a default or remembered selection, and binds past returns for that period.
 * selectedButtonId on the dialog is shared with the bottom toggle listeners, which update it on
 * later period changes.
 */
package dorsabex

import analytics.AnalyticsHelper
import android.view.View
import app.binding5.ReasonDetailBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import feature.mutualfunds.ui.rebalancing.detail.ReasonDetailDialog
import `in`.raltanex.R

class ReturnsTopToggleListener(
    val detailDialog: ReasonDetailDialog,
    val binding: ReasonDetailBinding,
    val returns: ReasonDetailDialog.Companion.Returns
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Uncheck events are ignored, so each tab change acts only on the newly checked button.
        if (!isChecked) return
        when (checkedId) {
            // This tab does not touch the bottom toggle group directly.
            R.id.reasonDetailsBtGrpTopFirst -> ReasonDetailDialog.bindProjectedReturns(
                detailDialog,
                binding,
                returns,
                true
            )
            R.id.reasonDetailsBtGrpTopSecond -> {
                // The value and source entries both carry the fixed string past.
                val params = arrayOf(
                    "value" to "past",
                    "current fund" to detailDialog.fromNameArg,
                    "recommended fund" to detailDialog.toNameArg,
                    "additional earnings" to detailDialog.getAdditionalEarning(),
                    "position" to detailDialog.getPosition(),
                    "source" to "past"
                )
                AnalyticsHelper.trackFragmentPairs(
                    detailDialog,
                    "Returns rationale main tab clicked",
                    params,
                    false
                )

                binding.bottomTitle.text = "Projected earnings by ${returns.projectedYear}"

                binding.bottomToggleGroup.also {
                    it.visibility = View.VISIBLE
                    // -1 means no period has been chosen yet, so the one year button becomes the
                    // default; otherwise the earlier choice is restored when returning to this
                    // tab.
                    if (detailDialog.selectedButtonId == -1)
                        detailDialog.selectedButtonId = R.id.reasonDetailsBtGrpBottomOneYear
                    it.check(detailDialog.selectedButtonId)
                }

                // bindPastReturns gets false here, unlike the true passed by the bottom toggle
                // listener on a period change.
                ReasonDetailDialog.bindPastReturns(returns, binding, detailDialog, detailDialog.selectedButtonId, false)
            }
        }
    }

}
