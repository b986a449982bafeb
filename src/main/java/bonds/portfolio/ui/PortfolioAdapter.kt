/*
 * Renders portfolio rows in a RecyclerView, using each item's layout resource id as its view type.
 * Subtitle items go to a title holder, and bond items go to a view-binding holder whose debounced
 * tap reports the bond's isin through itemClicked. Callers fill the public items list themselves.
 */
package bonds.portfolio.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.TitleViewHolder
import app.common.format.inflateView
import app.common.format.parseIndianNumber
import app.ui.binding.LayoutBondPortfolioItemBinding
import app.ui.getLayoutInflater
import com.raltanex.common.investments.model.InvestmentItem
import com.raltanex.common.model.CommonChoicesResponse
import `in`.raltanex.R

class PortfolioAdapter(
    val itemCheckChanged: (Int, Boolean) -> Unit,
    val itemClicked: (String) -> Unit,
    val pmsProviderSelected: (Int, CommonChoicesResponse.Pms) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly; the adapter itself never calls any notify method.
     */
    val items = ArrayList<InvestmentItem>()

    /**
     * The view type is a layout id, which onCreateViewHolder both inflates and switches on.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View types other than these two layouts bind nothing.
        when (holder.itemViewType) {
            R.layout.list_subtitle -> {
                (holder as TitleViewHolder).setSubtitle((items[position] as InvestmentItem.Subtitle).title)
            }

            R.layout.layout_bond_portfolio_item -> {
                (holder as BondViewHolder).let {
                    val item = items[position] as InvestmentItem.BondItem
                    // The isin goes in the tag so TagClickListener can read it back on a tap
                    // without needing the position.
                    holder.itemView.tag = item.isin
                    holder.binding.apply {
                        bondName.text = item.bondName
                        couponRate.text = item.couponRate
                        // Value formatting happens here at bind time, not when the item is built.
                        value.text = item.currentValue.parseIndianNumber(false)
                        maturity.text = item.maturityDate
                        bondRating.text = item.rating
                        bondRatingBar.rating = item.score
                        units.text = item.units
                        lastTradedText.text = item.lastTradedDateText
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the title holders use this view; the bond holder inflates its own binding.
        val view = inflateView(parent, viewType)
        // Unknown view types fall back to a title holder, which onBindViewHolder then leaves as
        // inflated.
        return when (viewType) {
            R.layout.list_subtitle -> TitleViewHolder(
                view = view,
                removePadding = false
            )

            R.layout.layout_bond_portfolio_item -> BondViewHolder(
                binding = LayoutBondPortfolioItemBinding.inflate(getLayoutInflater(parent), parent, false),
                itemClicked = itemClicked
            )

            else -> TitleViewHolder(view, false)
        }
    }

    inner class BondViewHolder(
        val binding: LayoutBondPortfolioItemBinding,
        itemClicked: (String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                // The listener is set once per holder and reads the tag at click time, so
                // rebinding to another bond needs no new listener.
                root.setOnClickListener(TagClickListener(itemClicked))
            }
        }
    }
}
