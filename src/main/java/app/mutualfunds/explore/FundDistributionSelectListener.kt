/*
 * Handles a click on a fund distribution option. It checks the option's radio button and tags the
 * holder's view with the option data. It then finds the flagged allocation, builds progress items
 * from that allocation's sectors, and has the holder redraw its info section, allocation dates,
 * allocation list and bar chart.
 */
package app.mutualfunds.explore

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import com.raltanex.common.ralvitia.model.MiniAppDetailFloatingProgressViewItem
import feature.mutualfunds.models.funddetails.FundDistributionData
import feature.mutualfunds.ui.newexplore.FundDistributionViewHolder

internal class FundDistributionSelectListener(private val fragment: FundDistributionViewHolder, private val distributionData: FundDistributionData,
    private val radioButton: RadioButton
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // The holder's item view keeps the clicked option as its tag.
        fragment.itemView.tag = distributionData
        radioButton.isChecked = true
        val marketCap = distributionData.marketCapDistributionData?.marketCap

        // Null market cap entries are dropped before the info section is filled.
        fragment.setInfoSection(distributionData.marketCapDistributionData?.displayName, marketCap?.filterNotNull())

        // remember the allocation flagged as selected
        fragment.selectedIndex = 0
        distributionData.allocations?.forEachIndexed { index, allocation ->
            if (allocation.isSelected == true) {
                // If several allocations are flagged, the last one wins. If none is flagged,
                // selectedIndex stays at 0.
                fragment.selectedIndex = index
            }
        }

        val floatingProgressViewItems = arrayListOf<MiniAppDetailFloatingProgressViewItem>()
        // getOrNull guards the index, so a list without that index gives no progress items.
        // Missing sector names and percentages become empty strings, and a missing value becomes
        // 0.
        distributionData.allocations?.let { allocations ->
            allocations.getOrNull(fragment.selectedIndex)?.let { allocation ->
                allocation.sectors?.forEach { sector ->
                    floatingProgressViewItems.add(MiniAppDetailFloatingProgressViewItem(sector.name ?: "",
                        sector.percValue?.toInt() ?: 0,
                        sector.perc ?: ""))
                }
            }
        }

        fragment.renderAllocationDates(distributionData.allocations)
        // The second argument is true when the option has no market cap list at all.
        fragment.showAllocations(floatingProgressViewItems, distributionData.marketCapDistributionData?.marketCap == null)
        fragment.updateBarChart(distributionData.marketCapDistributionData?.marketCap?.filterNotNull())
    }
}
