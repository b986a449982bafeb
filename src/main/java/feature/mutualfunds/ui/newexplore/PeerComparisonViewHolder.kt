/*
 * Renders a peer fund row with name, expense ratio, returns and optional background colour,
 * tagging the first row HIGHEST and the last LOWEST by adapter position. The delegate stores each
 * bound item in the row's tag, which the click listener set in init reads to open the peer's
 * scheme page in the app.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FundSummaryBinding
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.AppUtils
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.PeersData
import `in`.raltanex.R

class PeerComparisonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = FundSummaryBinding.bind(itemView)

    class PeerComparisonDelegate: ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PeersData::class.java) {

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // Casts are unchecked: the delegate is registered for PeersData and creates
            // PeerComparisonViewHolder, so any other type throws here.
            item as PeersData
            holder as PeerComparisonViewHolder

            holder.itemView.tag = item
            holder.binding.run {
                label.text = item.name
                value1.text = item.expenseRatio
                value2.text = item.returns
                // Without a colour the row is white; with one, parseColorOrDefault is given white
                // as its default.
                item.color?.let {
                    contentLayout.setBackgroundColor(parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, R.color.white_color), it))
                } ?: contentLayout.setBackgroundColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.white_color))

                // The first row is tagged as the highest and the last row as the lowest
                val adapterPosition = holder.bindingAdapterPosition
                val tagView = rankTag
                // Position 0 is tested first, so a single-row list shows HIGHEST with the divider;
                // with three rows, row 0 is HIGHEST, row 1 has no tag and row 2 is LOWEST with its
                // divider hidden.
                when {
                    adapterPosition == 0 -> {
                        bottomDivider.show()
                        tagView.show()
                        tagView.text = "HIGHEST"
                        tagView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.pallete_green))
                    }
                    adapterPosition + 1 == holder.bindingAdapter?.itemCount -> {
                        bottomDivider.hide()
                        tagView.show()
                        tagView.text = "LOWEST"
                        tagView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_red))
                    }
                    else -> {
                        tagView.hide()
                        bottomDivider.show()
                    }
                }
            }
        }

        override fun getViewType(): Int = 412

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PeerComparisonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mf_calculator_peer_comparison, parent, false))

        // Both checks use full equality, so a peer whose fields change counts as a different item.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as PeersData == newItem as PeersData

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as PeersData == newItem as PeersData
    }

    init {
        // Taps closer than 500 ms are debounced; the handler reads the PeersData tag set at bind
        // time and opens nothing if no item is bound or its id is null.
        itemView.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                (itemView.tag as? PeersData)?.id?.also {
                    AppUtils.openUrlInApp(itemView.context,
                            "https://www.fundapp.example/mutual-funds/scheme/$it")
                }
            }
        })
    }
}
