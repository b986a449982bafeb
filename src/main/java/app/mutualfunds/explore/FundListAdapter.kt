/*
 * Shows similar funds in a horizontal list and lets the user select one. Each fund shows either
 * its image or its first letter on a random tint. Funds other than the selected one are dimmed. A
 * click moves the selection, clears every other fund's flag, redraws the old and new rows and
 * reports the fund id.
 */
package app.mutualfunds.explore

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.format.randomPaletteColor
import app.common.view.DebouncedClickListener
import app.ui.binding.CompanyItemBinding
import feature.mutualfunds.models.funddetails.SimilarFund
import feature.mutualfunds.ui.customviews.MastheadIndexListener
import `in`.raltanex.R

class FundListAdapter(val onFundClick: MastheadIndexListener) : RecyclerView.Adapter<FundListAdapter.FundViewHolder>() {
    val funds = ArrayList<SimilarFund>()
    /**
     * -1 means no position is selected.
     */
    var selectedPosition = -1

    override fun getItemCount() = if (funds.isNotEmpty()) funds.size else 0

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val fund = funds[position]
        holder.itemView.tag = fund
        // A fund without an image shows its first letter on a tint picked at random, so the tint
        // can change on each bind.
        if (!fund.imageUrl.isNullOrBlank()) {
            holder.binding.itemIconIv.loadImageUrl(fund.imageUrl)
            holder.binding.itemIconIv.visibility = View.VISIBLE
            holder.binding.companyLetterTv.visibility = View.GONE
            holder.binding.itemContainer.backgroundTintList = null
        } else {
            holder.binding.itemIconIv.visibility = View.GONE
            holder.binding.companyLetterTv.visibility = View.VISIBLE
            holder.binding.itemContainer.backgroundTintList =
                ContextCompat.getColorStateList(holder.itemView.context, randomPaletteColor())
            holder.binding.companyLetterTv.text =
                if (fund.name.isNullOrBlank()) "" else fund.name!!.first().toString()
        }
        // A row is dimmed to 0.3 unless it is the selected position or its fund is flagged
        // selected. A flagged fund also moves selectedPosition to its row.
        if (selectedPosition != holder.getBindingAdapterPosition() && fund.isSelected != true) {
            holder.binding.itemContainer.alpha = 0.3f
        } else {
            if (fund.isSelected == true) {
                selectedPosition = holder.getBindingAdapterPosition()
            }
            holder.binding.itemContainer.alpha = 1f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FundViewHolder(parent.inflateView(R.layout.overview_horizontal_rv_item))

    inner class FundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = CompanyItemBinding.bind(view)
        init {
            view.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // The old position is kept so that its row can be redrawn undimmed after the
                    // selection moves.
                    val prevPosition = selectedPosition
                    selectedPosition = getBindingAdapterPosition()
                    // All flags are cleared first, so only the clicked fund stays flagged. The
                    // fund is read from the tag that onBindViewHolder set.
                    funds.forEach { it.isSelected = false }
                    val fund = view.tag as SimilarFund
                    fund.isSelected = true
                    notifyItemChanged(prevPosition)
                    notifyItemChanged(selectedPosition)
                    // The listener is called only when the fund has an id.
                    fund.id?.run {
                        onFundClick(this)
                    }
                }
            })
        }
    }
}
