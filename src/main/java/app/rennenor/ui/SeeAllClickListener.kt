package app.rennenor.ui

import android.view.View
import android.widget.TextView
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.setData
import feature.stocks.ui.usminiapp.model.DetailList

class SeeAllClickListener(private val items: List<DetailList?>, private val holder: HoldingStatsViewHolder2, private val filteredList: ArrayList<DetailList>, private val seeAllTextView: TextView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Appends everything after the first four shown rows, skipping nulls. The range is empty
        // when there are four or fewer items.
        for (i in 4..< items.size) {
            val detailList = items[i]
            detailList?.let { filteredList.add(it) }
        }
        holder.adapter?.let {
            it.setData(filteredList, null)
        }
        seeAllTextView.hide()
    }
}
