/*
 * A RecyclerView adapter that renders each ZenviNixData as a suggestion card. The card compares
 * the current fund with the fund to switch to, showing their values, projections, plan-type chips
 * and the additional earning by the projected year. The items live in a lazily created mutable
 * list that the adapter reads but never fills itself; getItemCount follows that list's size. A tap
 * on a card's details area goes through SwitchDetailClickListener to the ZenviNixListener given to
 * the constructor.
 */
package app.rebalancing

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RebalancingSuggestionCardBinding
import app.common.format.formatIndianNumber
import app.common.format.parseIndianNumber
import app.ui.getLayoutInflater
import feature.mutualfunds.models.rebalancing.ZenviNixData
import `in`.raltanex.R
import zenvinix.listeners.ZenviNixListener

class ZenviNixAdapter(clickListener: ZenviNixListener) :
    RecyclerView.Adapter<ZenviNixAdapter.SuggestionViewHolder>() {
    private val listener: ZenviNixListener = clickListener
    /**
     * EmptyListFactory creates the list on first access, and the lazy val then returns that same
     * object every time. Callers must therefore change its contents rather than replace it.
     */
    val items by lazy(EmptyListFactory)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(RebalancingSuggestionCardBinding.inflate(parent.getLayoutInflater(), parent))

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // position comes from RecyclerView and stays within getItemCount, which is items.size.
        val data = items[position]
        val binding = holder.binding
        // The alternate-funds section is hidden on every bind, so a recycled card never keeps it
        // visible.
        binding.inner.alternateFunds.visibility = View.GONE
        binding.additionalEarning.text = "Additional earnings of ${
            formatIndianNumber(
                data.earnAdditionalAmount,
                true
            )
        } by ${data.projectedYear?.formatProjectedYear("-")}"
        with(binding.inner) {
            switchFromRow.fundName.text = data.currentFundDetails?.fundName
            switchFromRow.currentValue.text =
                "Current Value: ${data.currentInvestedValue?.let { parseIndianNumber(it, false) }}"
            switchFromRow.projectedValue.text =
                data.currentProjectedValue?.let { formatIndianNumber(it, true) }
            switchFromRow.yearLabel.text =
                "by ${data.projectedYear?.formatProjectedYear("-")}"
            switchFromRow.chipLabel.apply {
                // A plan type of "regular", in any letter case, is shown as the localized
                // regular-fund label; any other value is shown unchanged. The chip is tinted red
                // in both cases.
                val chipSummeryText: String? =
                    if (data.planType.equals("regular", true))
                        holder.itemView.context.getString(R.string.label_regular_fund)
                    else
                        data.planType
                text = chipSummeryText
                backgroundTintList = ContextCompat.getColorStateList(
                    holder.itemView.context,
                    R.color.red_color_regular_fund
                )
                setTextColor(
                    ContextCompat.getColorStateList(
                        holder.itemView.context,
                        R.color.white_color
                    )
                )
            }
            switchToRow.fundName.text = data.switchFundDetails?.switchFundName
            switchToRow.currentValue.text =
                "Switch Value: ${formatIndianNumber(data.switchFundDetails?.switchLumpSum, true)}"

            switchToRow.projectedValue.text =
                data.rebalancedProjectedValue?.let { formatIndianNumber(it, true) }
            switchToRow.yearLabel.text =
                "by ${data.projectedYear?.formatProjectedYear("-")}"


            switchToRow.chipLabel.apply {
                val chipSummeryText: String? =
                    if (data.switchFundDetails?.planType.equals("direct", true))
                        holder.itemView.context.getString(R.string.label_direct_fund)
                    else
                        data.switchFundDetails?.planType
                text = chipSummeryText
                backgroundTintList = ContextCompat.getColorStateList(
                    holder.itemView.context,
                    R.color.green_direct_fund
                )
                setTextColor(
                    ContextCompat.getColorStateList(
                        holder.itemView.context,
                        R.color.white_color
                    )
                )
            }
        }
        // A new listener is set on every bind, so a tap always carries the item currently bound to
        // this holder, even after recycling.
        binding.suggestionCardDetails.setOnClickListener(SwitchDetailClickListener(listener, data))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the card binding so that onBindViewHolder can reach the card's views directly.
     */
    inner class SuggestionViewHolder(val binding: RebalancingSuggestionCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
