/*
 * Renders a rebalancing detail screen as a RecyclerView list of six row kinds. Each item's kind is
 * its view type, and onCreateViewHolder turns kinds 1 to 6 into matching holders. onBindViewHolder
 * switches on the item's subtype and calls a bind helper only when the holder class matches.
 * DiffCallback lets submitted lists be diffed. Taps on reason cards and on the detail row's two
 * buttons pass through 500 ms debounced listeners to the DetailActionListener given at
 * construction.
 */
package feature.mutualfunds.ui.rebalancing.detail

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ImageCardBinding
import app.binding5.ItemRebalanceDetailBinding
import app.binding5.ItemRebalanceTaxBinding
import app.binding5.SuggestionCardBinding
import app.binding5.TitleSubtitleBinding
import app.binding5.TwoTextBinding
import app.common.format.formatIndianNumber
import app.common.format.numberToDp
import app.listeners.SwitchingAnimatorListener
import app.common.view.DebouncedClickListener
import app.ui.bindText
import `in`.raltanex.R

class RebalanceDetailAdapter(clickListner: DorsaBexActivity) :
    ListAdapter<RebalanceDetailsView, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The constructor argument is kept as a DetailActionListener. Holders and the nested click
     * listeners read it when a click happens, not when they are created.
     */
    val clickListener: DetailActionListener = clickListner

    /**
     * The item's kind is used directly as the view type, so it must be 1 to 6. Any other value
     * makes onCreateViewHolder throw IllegalArgumentException.
     */
    override fun getItemViewType(position: Int) = getItem(position).kind

    object DiffCallback : DiffUtil.ItemCallback<RebalanceDetailsView>() {
        /**
         * For every type except SwitchFund, identity falls back to full equality. Any field change
         * in those rows is therefore diffed as a removal plus an insertion rather than as an
         * in-place update.
         */
        override fun areItemsTheSame(
            oldItem: RebalanceDetailsView,
            newItem: RebalanceDetailsView
        ): Boolean =
            // Switch suggestions are the same item when both the source and the target fund match
            if (oldItem is RebalanceDetailsView.SwitchFund && newItem is RebalanceDetailsView.SwitchFund) {
                oldItem.from.id == newItem.from.id &&
                        oldItem.to.id == newItem.to.id
            } else {
                oldItem == newItem
            }

        /**
         * For non-SwitchFund rows this runs only after areItemsTheSame found them equal, so it
         * returns true for them. Only a SwitchFund pair with the same ids but changed fields
         * reaches a false here.
         */
        override fun areContentsTheSame(
            oldItem: RebalanceDetailsView,
            newItem: RebalanceDetailsView
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Kind 1 inflates the layout by resource id and then binds it, rather than calling the
            // binding's inflate like the other kinds.
            1 -> {
                val binding = SuggestionCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.rebalancing_suggestion_card_inner,
                        parent,
                        false
                    )
                )

                SuggestionViewHolder(binding)

            }
            2 -> SubheadingViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ReasonViewHolder(ImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> DetailViewHolder(ItemRebalanceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            5 -> TaxViewHolder(ItemRebalanceTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            6 -> EarnAdditionalViewHolder(TitleSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid View type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at the holder's bindingAdapterPosition, not at the position argument.
        // Each branch re-checks the holder class, so an item whose kind maps to another holder is
        // left unbound instead of failing a cast.
        when (val item = getItem(holder.bindingAdapterPosition)) {
            is RebalanceDetailsView.SwitchFund -> {
                if (holder is SuggestionViewHolder) {
                    bindSuggestion(holder, item)
                }
            }
            is RebalanceDetailsView.SubHeading -> {
                if (holder is SubheadingViewHolder) {
                    bindSubHeading(holder, item)
                }
            }
            is RebalanceDetailsView.Reason -> {
                if (holder is ReasonViewHolder) {
                    bindReason(holder, item)
                }
            }
            is RebalanceDetailsView.Details -> {
                if (holder is DetailViewHolder) {
                    bindDetails(holder, item)
                }
            }
            is RebalanceDetailsView.Tax -> {
                if (holder is TaxViewHolder) {
                    bindTax(holder, item)
                }
            }
            is RebalanceDetailsView.EarnAdditional -> {
                if (holder is EarnAdditionalViewHolder) {
                    holder.binding.let {
                        // Expenses that are not positive show as zero. For example, -120.0 fails
                        // the > 0.0 test, and so does NaN, so both become ZERO_VALUE.
                        val expenses = item.expenses.takeIf { ex -> ex > 0.0 } ?: ZERO_VALUE
                        it.titleText.text =
                            "Earn additional ${item.additional.formatIndianNumber(false)}"
                        it.subtitleText.text =
                            "(Save ${expenses.formatIndianNumber(false)} on expenses and commission)"
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The three amounts and the exit load are written as text. An animator then runs from 1 down
     * to the switch share of the total over one second and feeds each frame to
     * SwitchingAnimatorListener. For example, a switchAmount of 3000 and a holdValue of 7000 give
     * 3000 / 10000 = 0.3. A new animator starts on every bind.
     */
    private fun bindDetails(holder: DetailViewHolder, item: RebalanceDetailsView.Details) {
        with(holder.binding) {
            currentValue.text = item.currentValue.formatIndianNumber(false)
            val zoomInValue = item.switchAmount.formatIndianNumber(false)
            switchAmountValue.text = zoomInValue
            val formattedHold = item.holdValue.formatIndianNumber(false)
            holdValue.text = formattedHold
            exitLoad.text = "Exit load: " + item.exitLoad.formatIndianNumber(false)
            ValueAnimator.ofFloat(
                1F,
                (item.switchAmount / (item.holdValue + item.switchAmount)).toFloat()
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 1000
                addUpdateListener(SwitchingAnimatorListener(this@with, 3))
            }.start()
        }
    }

    private fun bindSubHeading(holder: SubheadingViewHolder, item: RebalanceDetailsView.SubHeading) {
        with(holder.binding) {
            titleText.text = item.text
        }
    }

    private fun bindSuggestion(
        holder: SuggestionViewHolder,
        item: RebalanceDetailsView.SwitchFund
    ) {
        val from = item.from
        val to = item.to
        val projectedYear = item.projectedYear

        with(holder.binding) {
           // The source row shows the projected current value from from.projected, which may be
           // null. It shares the projected year label with the target row.
           switchFromRow.apply {
               fundName.text = from.name
               currentValue.text = "Current Value: ${from.currVal.formatIndianNumber(false)}"
               projectedValue.text = (from.projected?.curr.formatIndianNumber(false))
               yearLabel.text = "(by $projectedYear)"
           }

            // The target row's projection is the amount left in the source projection plus the
            // target's projected amount, with null counted as 0. For example, 20000 + 50000 shows
            // 70000.
            val holdingAmount = (from.projected?.leftAmount ?: 0.0) +
                    (to.projectedAmount ?: 0.0)

            switchToRow.apply {
                fundName.text = to.name

                val switchAmountText = "Switch Amount: ${to.lumpsum.formatIndianNumber(false)}"
                // The hold line is added only when from.leftAmount is above zero. A null or 0
                // leaves just the switch amount.
                currentValue.text = if ((from.leftAmount ?: 0.0) > 0.0) {
                    switchAmountText + "\nHold Amount: ${from.leftAmount.formatIndianNumber(false)}"
                } else {
                    switchAmountText
                }

                projectedValue.text = holdingAmount.formatIndianNumber(false)
                yearLabel.text = "(by $projectedYear)"
            }
        }
    }

    inner class ReasonViewHolder(val binding: ImageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder. The item is looked up when the tap
            // happens, so a recycled holder always acts on the row it currently shows.
            // NO_POSITION, for example while the row is being removed, returns before getItem is
            // called.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val item = getItem(bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return)
                    // The type check stops a tap from reporting a row that now holds another kind.
                    if (item != null && item is RebalanceDetailsView.Reason) {
                        clickListener.onReasonClicked(item)
                    }
                }
            })
        }
    }

    /**
     * item.icon is treated as a drawable resource id and resolved with the item view's context.
     * item.tag is stored on the item view.
     */
    private fun bindReason(holder: ReasonViewHolder, item: RebalanceDetailsView.Reason) {
        with(holder.binding) {
            titleText.text = item.title
            holder.itemView.let {
                iconImage.setImageDrawable(ContextCompat.getDrawable(it.context, item.icon))
            }
            valueText.text = item.content
            holder.itemView.tag = item.tag
        }
    }

    /**
     * Each gain value is written as text. Each tax line gets a labelled text and is then passed to
     * bindText together with the formatted amount alone.
     */
    private fun bindTax(holder: TaxViewHolder, tax: RebalanceDetailsView.Tax) {
        with(holder.binding) {
            with(longTermGain) {
                text = (tax.longTermGain.formatIndianNumber(false))

                val limit = tax.longTermGainTax.formatIndianNumber(false)
                longTermGainTax.text = "Tax on LTCG: $limit"
                longTermGainTax.bindText(limit)
            }

            val gain = tax.shortTermGain.formatIndianNumber(false)
            shortTermGain.text = gain
            val formattedTax = tax.shortTermGainTax.formatIndianNumber(false)
            val taxText = "Tax on STCG: ${tax.shortTermGainTax.formatIndianNumber(false)}"
            shortTermGainTax.text = taxText
            shortTermGainTax.bindText(formattedTax)
        }
    }

    inner class SuggestionViewHolder(val binding: SuggestionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The setup here does not depend on the item, so it runs once per holder and not on each
         * bind. It gives a white background, hides both checkboxes and alternateFunds, and sets
         * fixed chip labels.
         */
        init {
            binding.root.context.let {
                with(binding) {
                    container.setBackgroundColor(
                        ContextCompat.getColor(it, android.R.color.white)
                    )

                    with(switchFromRow) {
                        chipCheckbox.visibility = View.GONE

                        chipLabel.text = "Current fund"
                    }

                    switchToRow.apply {
                        chipCheckbox.visibility = View.GONE

                        (projectionRoot.layoutParams as LinearLayout.LayoutParams).apply {
                            // The existing LinearLayout params object is changed in place, so the
                            // cast fails if projectionRoot's parent is not a LinearLayout. The 32
                            // is passed through numberToDp with the root context.
                            topMargin = 32.numberToDp(root.context).toInt()
                        }
                        chipLabel.text = "Recommended fund"

                    }


                    alternateFunds.visibility = View.GONE
                }
            }
        }
    }

    inner class SubheadingViewHolder(val binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DetailViewHolder(val binding: ItemRebalanceDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Both listeners get the adapter and reach clickListener through it when the click
            // happens.
            binding.whatsThis.setOnClickListener(WhatsThisClickListener(this@RebalanceDetailAdapter))
            binding.switchCalendar.setOnClickListener(CalendarClickListener(this@RebalanceDetailAdapter))
        }
    }

    /**
     * This class is nested rather than inner, so it gets the adapter through its constructor
     * instead of an implicit outer reference.
     */
    class WhatsThisClickListener(private val adapter: RebalanceDetailAdapter) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) { adapter.clickListener.onWhatsThisClicked() }
    }

    class CalendarClickListener(private val adapter: RebalanceDetailAdapter) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) { adapter.clickListener.onCalendarClicked() }
    }


    inner class TaxViewHolder(val binding: ItemRebalanceTaxBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These callbacks are raised only from debounced clicks. onReasonClicked gets the Reason item
     * found at the tapped position.
     */
    interface DetailActionListener {
        fun onReasonClicked(item: RebalanceDetailsView.Reason)
        fun onWhatsThisClicked()
        fun onCalendarClicked()
    }

    inner class EarnAdditionalViewHolder(
        val binding: TitleSubtitleBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Fallback shown when the EarnAdditional expenses are zero, negative or NaN.
         */
        private const val ZERO_VALUE = 0.0
    }
}
