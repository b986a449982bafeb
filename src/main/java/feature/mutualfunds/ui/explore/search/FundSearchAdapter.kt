/*
 * Renders a fund search list in a RecyclerView from the public mutable items list, mapping
 * FundItem2 rows to a detail card holder and SubtitleItem rows to a title holder through view
 * types 1 and 2. Each bind stores the Fund in the card's itemView tag, and the holder's debounced
 * click listener reads it back from that tag and passes it to the GarroVelClickHandler, so binding
 * must precede any click. Card views are reset at the start of each bind because holders are
 * recycled across funds.
 */
package feature.mutualfunds.ui.explore.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cards.TitleViewHolder
import feature.mutualfunds.models.explore.Fund
import feature.mutualfunds.ui.explore.search.FundListItem.FundItem2
import feature.mutualfunds.ui.explore.search.FundListItem.SubtitleItem
import `in`.raltanex.R
import app.common.format.formatDouble
import app.common.format.inflateView
import app.common.format.loadImageDrawable
import app.ui.setAmountColor
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.binding5.DetailCardBinding
import androidx.core.content.ContextCompat

class FundSearchAdapter constructor(
    val context: GarroVelActivity,
    private val onFundClick: GarroVelClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    var items = ArrayList<FundListItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item matching neither type, including a position past the end where getOrNull yields
     * null, gets -1, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {
            is FundItem2 -> 1
            is SubtitleItem -> 2
            else ->  -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                FundViewHolder(
                    DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onFundClick
                )
            }

            2 -> {
                val view = parent.inflateView(R.layout.list_subtitle)
                TitleViewHolder(view, false)
            }
            else -> throw Exception("Invalid View type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the passed one; a position
        // outside items, such as NO_POSITION, makes getOrNull return null and the bind is skipped.
        val item = items.getOrNull(holder.getBindingAdapterPosition()) ?: return


        when {
            holder is FundViewHolder && item is FundItem2 -> {
                val fund = item.fund
                // The click listener in FundViewHolder casts this tag back to Fund, so the tag
                // must be set on every bind.
                holder.itemView.tag = fund
                holder.binding.run {
                    holdingIcon.hide()
                    categoryText.hide()
                    btnUpgradePrime.show()
                    // A null flag is treated as empty and falls to the else branch; for example
                    // flag "red" shows the risk layout with the block icon and dangerous-fund
                    // label, while an unknown value hides the layout.
                    when (fund.flag ?: "") {
                        "red" -> {
                            riskAlertLayout.show()
                            holdingIcon.loadImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_block_2))
                            categoryText.text = context.getString(R.string.label_dangerous_fund)
                        }

                        "green" -> {
                            riskAlertLayout.show()
                            holdingIcon.loadImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_shield_2))
                            categoryText.text = context.getString(R.string.label_safe_fund)

                        }

                        "orange" -> {
                            riskAlertLayout.show()
                            holdingIcon.loadImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning_2))
                            categoryText.text = context.getString(R.string.label_low_quality_fund)
                        }
                        else -> {
                            riskAlertLayout.hide()
                        }
                    }

                    fundName.text = fund.name
                    if (fund.isNFO == true) {
                        nfoHighlighter.show()
                    } else {
                        nfoHighlighter.hide()
                    }
                    
                    // Chips are cleared first so a recycled card does not keep the previous fund's
                    // chips, then added in the order fund type, risk, plan type.
                    insightChips.run {
                        removeAllViews()
                        this.removeAllViews()
                        val fundType = inflateView(R.layout.layout_chip)
                        fundType.findViewById<TextView>(R.id.chipText).setText(fund.fundType)
                        addView(fundType)

                        val fundRatingChip = inflateView(R.layout.layout_chip)
                        fundRatingChip.findViewById<TextView>(R.id.chipText).setText(fund.risk)
                        addView(fundRatingChip)

                        val category = inflateView(R.layout.layout_chip)
                        category.findViewById<TextView>(R.id.chipText).setText(fund.planType)
                        addView(category)
                    }

                    // A missing one-year return shows "--", and the amount colour is applied only
                    // when a value exists.
                    val returnText = fund.returns?.oneYear?.let {
                        "${it.formatDouble(2)}%"
                    } ?: "--"
                    returnsValue.text = returnText
                    fund.returns?.oneYear?.let {
                        setAmountColor(returnsValue, it)
                    }

                    aumValue.text = "₹${fund.aum} Cr"


                    val expenseRatio = fund.expenseRatio
                    // Only a positive ratio is shown with a percent sign, for example 0.75 becomes
                    // "0.75%"; null, zero or negative values show "-".
                    expenseRatioValue.text = when {
                        (expenseRatio != null && expenseRatio > 0) -> {
                            "$expenseRatio%"
                        }
                        else -> {
                            "-"
                        }
                    }
                }
            }

            holder is TitleViewHolder && item is SubtitleItem -> {
                // A subtitle row carries no text, so binding one fails before the holder is set.
                throw NullPointerException()
            }

        }
    }

    inner class FundViewHolder(
        internal val binding: DetailCardBinding,
        onFundClick: ((Fund) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {
        
        init {
            // Clicks go through DebouncedClickListener with 500L, and a null onFundClick makes the
            // click a no-op.
            binding.root.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val fund = v.tag as Fund
                    onFundClick?.invoke(fund)
                }
            })
        }
    }
}
