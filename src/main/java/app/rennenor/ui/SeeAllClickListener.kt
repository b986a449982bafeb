package app.rennenor.ui

import android.view.View
import android.widget.TextView
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.setData
import app.share.delegate.DelegatingAdapter
import app.ui.binding.InfoListBinding
import feature.stocks.ui.usminiapp.model.DetailList

/**
 * "See all" on a list that shows its first four rows: filteredList is the list already shown, so
 * appending to it extends the visible rows. Used by the holdings stats card and the region data
 * card (whose holder keeps the adapter the list goes to).
 */
class SeeAllClickListener private constructor(
    private val items: List<DetailList?>,
    private val adapterOf: () -> DelegatingAdapter?,
    private val filteredList: ArrayList<DetailList>,
    private val seeAllTextView: TextView
) : DebouncedClickListener(500L) {

    constructor(items: List<DetailList?>, holder: HoldingStatsViewHolder2, filteredList: ArrayList<DetailList>, seeAllTextView: TextView) :
        this(items, { holder.adapter }, filteredList, seeAllTextView)

    constructor(items: List<DetailList?>, parent: RegionDataViewHolder, hiddenItems: ArrayList<DetailList>, binding: InfoListBinding) :
        this(items, { parent.adapter }, hiddenItems, binding.seeAll)

    override fun onDebouncedClick(v: View) {
        // Appends everything after the first four shown rows, skipping nulls. The range is empty
        // when there are four or fewer items; start index 4 matches both cards' four-row limit.
        for (i in 4..< items.size) {
            val detailList = items[i]
            detailList?.let { filteredList.add(it) }
        }
        adapterOf()?.let {
            it.setData(filteredList, null)
        }
        seeAllTextView.hide()
    }
}
