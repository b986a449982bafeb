/*
 * Shows a RecyclerView list that mixes fund transfer cards and subtitle rows, using layout
 * resource ids as the view type values. onCreateViewHolder inflates a card and checks each
 * required child view in turn before building a FundTransferViewHolder. onBindViewHolder fills the
 * card's texts, amount colour, logo and arrow, and stores the bound item where the row's click
 * listener reads it at tap time. The diffing rules come from TordariaProfileItem.DIFF_UTIL, and
 * taps go to the onItemClicked callback supplied by the owner.
 */
package app.tordaria.fundhistory

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.lifecycle.g1
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardListAdapter
import app.cards.TitleViewHolder
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.view.hideIfEmpty
import app.common.view.hideView
import app.common.view.showView
import app.databinding2.FundTransferItemBinding
import app.ui.getLayoutInflater
import androidx.viewbinding.ViewBindings
import feature.stocks.models.response.TordariaProfileItem
import `in`.raltanex.R

class FundTransferAdapter(
    private val onItemClicked: (item: TordariaProfileItem.FundTransferInfo) -> Unit
) : CardListAdapter<TordariaProfileItem>(

    TordariaProfileItem.DIFF_UTIL
) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            R.layout.layout_profile_fund_transfer_info -> {
                (viewHolder as FundTransferViewHolder)
                val item = getItem(position) as TordariaProfileItem.FundTransferInfo
                val binding = viewHolder.binding
                // FundTransferInfoClickListener reads the item back from this tag when the row is
                // tapped. The tag is rewritten on every bind, so a recycled row reports the item
                // it now shows, not an earlier one.
                binding.textAmount.tag = item

                binding.textAmountLabel.apply {
                    text = item.cardTitle
                    hideIfEmpty()
                }

                binding.textDate.apply {
                    text = item.created
                    hideIfEmpty()
                }

                binding.textAmount.apply {
                    text = item.amount
                    hideIfEmpty()
                }

                binding.textStatus.apply {
                    text = item.status
                    hideIfEmpty()
                }
                val amountColor = item.color

                g1.k(viewHolder.itemView.context, android.R.color.black, amountColor, binding.textAmount)

                binding.transferLogo.loadImageUrl(item.logo, null, true)

                // The arrow follows the same two conditions FundHistoryClickReference acts on. For
                // example, navlink null with id 7 shows the arrow, and navlink "" with id null
                // hides it.
                val showNavArrow = item.navlink.isNullOrBlank().not() || (item.id ?: 0L) > 0L

                // Both branches set the visibility explicitly, so a recycled row does not keep the
                // arrow state of the item it showed before.
                if (showNavArrow) binding.ivArrowIcon.showView()
                else binding.ivArrowIcon.hideView()
            }
            R.layout.list_subtitle -> {
                (viewHolder as TitleViewHolder)
                val item = getItem(position) as TordariaProfileItem.Subtitle
                viewHolder.setSubtitle(item.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_profile_fund_transfer_info -> {
                // The view is inflated with attachToRoot false because RecyclerView attaches row
                // views itself.
                val view = parent.getLayoutInflater().inflate(R.layout.layout_profile_fund_transfer_info, parent, false)
                // Id of the view that is looked up next; reported if it is missing
                var missingId = R.id.barrier1
                // missingId is advanced before each lookup, so when the chain stops, the exception
                // names the first view that was not found. barrier1 is only checked for presence
                // and is not kept in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.barrier1) as Barrier?) != null) {
                    missingId = R.id.ivArrowIcon
                    val ivArrowIcon = ViewBindings.findChildViewById(view, R.id.ivArrowIcon) as AppCompatImageView?
                    if (ivArrowIcon != null) {
                        missingId = R.id.textAmount
                        val textAmount = ViewBindings.findChildViewById(view, R.id.textAmount) as TextView?
                        if (textAmount != null) {
                            missingId = R.id.textAmountLabel
                            val textAmountLabel = ViewBindings.findChildViewById(view, R.id.textAmountLabel) as TextView?
                            if (textAmountLabel != null) {
                                missingId = R.id.textDate
                                val textDate = ViewBindings.findChildViewById(view, R.id.textDate) as TextView?
                                if (textDate != null) {
                                    missingId = R.id.textStatus
                                    val textStatus = ViewBindings.findChildViewById(view, R.id.textStatus) as TextView?
                                    if (textStatus != null) {
                                        missingId = R.id.transferLogo
                                        val transferLogo = ViewBindings.findChildViewById(view, R.id.transferLogo) as ImageView?
                                        if (transferLogo != null) {
                                            // The layout root must be a CardView, or this cast
                                            // throws ClassCastException.
                                            val binding = FundTransferItemBinding(
                                                view as CardView,
                                                ivArrowIcon,
                                                textAmount,
                                                textAmountLabel,
                                                textDate,
                                                textStatus,
                                                transferLogo
                                            )
                                            return FundTransferViewHolder(binding, onItemClicked)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the lookups above returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            R.layout.list_subtitle -> {
                parent.inflateView(viewType).let {
                    TitleViewHolder(it, false
                    )
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The listener is attached once, when the holder is created, and it captures the holder rather
     * than an item. This is why the item currently bound is read from the tag at click time.
     */
    class FundTransferViewHolder(
        val binding: FundTransferItemBinding,
        fundHistoryItemClicked: (item: TordariaProfileItem.FundTransferInfo) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // At construction the row has not yet been attached to the RecyclerView, so rootView
            // resolves to the row root itself.
            binding.root.rootView.setOnClickListener(FundTransferInfoClickListener(this, fundHistoryItemClicked))
        }
    }

}
