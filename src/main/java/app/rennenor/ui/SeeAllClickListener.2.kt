package app.rennenor.ui

import android.view.View

import app.ui.binding.InfoListBinding
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.submitList

import feature.stocks.ui.usminiapp.model.DetailList

/**
 * hiddenItems is the same list already shown, so appending to it extends the visible rows.
 */
class SeeAllClickListener(
    private val items: List<DetailList?>,
    private val parent: RegionDataViewHolder,
    private val hiddenItems: ArrayList<DetailList>,
    private val binding: InfoListBinding

) : DebouncedClickListener(500) {
    // Appends everything after the first four items and hides the button.
    override fun onDebouncedClick(v: View){
        // Start index 4 matches RegionDataDelegate's four-row limit. With 7 items, indices 4 to 6
        // are added and nulls are skipped.
        for (i in 4 until items.size) {
            items[i]?.let {
                hiddenItems.add(it)
            }
        }
        parent.adapter?.let {
            it.submitList(
                hiddenItems,
                null,
            )
        }

        hide(binding.seeAll)
    }
}
