/*
 * Shows a single text label above the holdings list in a delegate-based RecyclerView. The nested
 * delegate inflates item_tech_star_my_holdings_label, wraps it in this holder and copies the
 * item's label into subText on each bind. Items match only when equal, and their contents are
 * never reported as equal.
 */
package feature.rewards.techstar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import rewards.databinding.ItemTechStarMyHoldingsLabelBinding
import rewards.viewmodel.MyHoldingsState

class TechStarHoldingsLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemTechStarMyHoldingsLabelBinding.bind(view)
    class TechStarHoldingsLabelDelegate: ViewTypeDelegate<MyHoldingsState.MyHoldingsLabel, TechStarHoldingsLabelViewHolder>(MyHoldingsState.MyHoldingsLabel::class.java) {
        override fun createViewHolder(group: ViewGroup) = TechStarHoldingsLabelViewHolder(LayoutInflater.from(group.context).inflate(R.layout.item_tech_star_my_holdings_label, group, false))

        override fun bindViewHolder(
            item: MyHoldingsState.MyHoldingsLabel,
            holder: TechStarHoldingsLabelViewHolder
        ) {
            holder.binding.apply {
               // The label is assigned as is on every bind, so each reuse replaces the previous
               // label.
               subText.text= item.label
            }
        }

        override fun areItemsTheSame(
            oldItem: MyHoldingsState.MyHoldingsLabel,
            newItem: MyHoldingsState.MyHoldingsLabel
        ) = oldItem == newItem

        // Always false, so a matching label item is still reported as changed.
        override fun areContentsTheSame(
            oldItem: MyHoldingsState.MyHoldingsLabel,
            newItem: MyHoldingsState.MyHoldingsLabel
        ) = false

        // This is the fixed view type this delegate reports for label rows.
        override fun getViewType() = 5
    }
}
