/*
 * Handles a click on a holdings option. It tags the holder's view with the option data, checks its
 * radio button and shows that option's holdings.
 */
package app.mutualfunds.explore

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.HoldingsData
import feature.mutualfunds.ui.newexplore.TopHoldingsViewHolder3

internal class HoldingsSelectListener(private val fragment: TopHoldingsViewHolder3, private val holdingsData: HoldingsData,
    private val radioButton: RadioButton) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.itemView.tag = holdingsData
        radioButton.isChecked = true
        fragment.setHolds(holdingsData.holds)
    }
}
