/*
 * Renders one holding card in the rewards list. The delegate creates each view holder with a
 * shared click callback, then binds a MyHoldingsList item's texts and colours into the card and
 * attaches click listeners. Construction resolves every child view up front and fails at once if
 * the layout lacks one. Both listeners report through onItemClicked with either a ticker or an
 * info-navigation value, never both.
 */
package feature.rewards.techstar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.binding2.TechStarMyHoldingsBinding
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewLookup
import `in`.raltanex.R
import rewards.viewmodel.MyHoldingsState

/**
 * context serves colour lookups during binding and analytics on tap; onItemClicked is the callback
 * that both click listeners call.
 */
class TechStarHoldingViewHolder(val context: Context, view: View, val onItemClicked : (String?, String?)->Unit ) :
    RecyclerView.ViewHolder(view) {

    // Looks up every item view; the id of the first missing one is reported.
    val binding: TechStarMyHoldingsBinding = run {
        var id = R.id.ivHolding
        // The labelled run lets any missing view end the whole block with null at once, leaving id
        // on that view.
        val found = run findViews@{
            val ivHolding = ViewLookup.findChildViewById(view, R.id.ivHolding) as AppCompatImageView? ?: return@findViews null
            id = R.id.tvHoldingCurrent
            val tvHoldingCurrent = ViewLookup.findChildViewById(view, R.id.tvHoldingCurrent) as TextView? ?: return@findViews null
            id = R.id.tvHoldingCurrentLabel
            val tvHoldingCurrentLabel = ViewLookup.findChildViewById(view, R.id.tvHoldingCurrentLabel) as TextView? ?: return@findViews null
            id = R.id.tvHoldingGainLoss
            val tvHoldingGainLoss = ViewLookup.findChildViewById(view, R.id.tvHoldingGainLoss) as TextView? ?: return@findViews null
            id = R.id.tvHoldingGainLossLabel
            val tvHoldingGainLossLabel = ViewLookup.findChildViewById(view, R.id.tvHoldingGainLossLabel) as TextView? ?: return@findViews null
            id = R.id.tvHoldingName
            val tvHoldingName = ViewLookup.findChildViewById(view, R.id.tvHoldingName) as TextView? ?: return@findViews null
            id = R.id.tvHoldingQty
            val tvHoldingQty = ViewLookup.findChildViewById(view, R.id.tvHoldingQty) as TextView? ?: return@findViews null
            id = R.id.tvHoldingQtyLabel
            val tvHoldingQtyLabel = ViewLookup.findChildViewById(view, R.id.tvHoldingQtyLabel) as TextView? ?: return@findViews null
            id = R.id.tvHoldingQtyLabelRoot
            // The quantity-label container is only checked for presence; it is not passed into the
            // binding.
            if (ViewLookup.findChildViewById(view, R.id.tvHoldingQtyLabelRoot) as LinearLayout? == null) return@findViews null
            id = R.id.tvHoldingTotal
            val tvHoldingTotal = ViewLookup.findChildViewById(view, R.id.tvHoldingTotal) as TextView? ?: return@findViews null
            id = R.id.tvHoldingTotalChange
            val tvHoldingTotalChange = ViewLookup.findChildViewById(view, R.id.tvHoldingTotalChange) as TextView? ?: return@findViews null
            // The cast assumes the inflated root is a RelativeLayout; any other root throws
            // ClassCastException rather than the message below.
            TechStarMyHoldingsBinding(
                view as RelativeLayout, ivHolding, tvHoldingCurrent, tvHoldingCurrentLabel, tvHoldingGainLoss,
                tvHoldingGainLossLabel, tvHoldingName, tvHoldingQty, tvHoldingQtyLabel, tvHoldingTotal, tvHoldingTotalChange
            )
        }
        // getResourceName turns the numeric id into its full name, ending in something like
        // id/tvHoldingTotal.
        found ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * itemClicked is handed to every holder this delegate creates, so all cards share one
     * callback.
     */
    class TechStarHoldingDelegate (val itemClicked: (String?, String?)->Unit) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyHoldingsState.MyHoldingsList::class.java){
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val holding = (item as MyHoldingsState.MyHoldingsList).data
            val viewHolder = holder as TechStarHoldingViewHolder
            holding.logo?.let { viewHolder.binding.ivHolding.loadImageUrl(it, R.drawable.circle_translucent_white) }
            // Null text fields bind as empty strings, so a recycled holder does not keep the
            // previous card's text.
            viewHolder.binding.tvHoldingName.text = holding.name ?: ""
            viewHolder.binding.tvHoldingTotal.text = holding.totalAmountStr ?: ""
            viewHolder.binding.tvHoldingTotalChange.text = holding.totalAmountChange ?: ""
            // A colour string is parsed with grey as the fallback; without one, grey is set.
            holding.totalAmountChangeColor?.let {
                viewHolder.binding.tvHoldingTotalChange.setTextColor(parseColorOrDefault(viewHolder.context.getColorCompat(R.color.indcolors_grey), it))
            } ?: viewHolder.binding.tvHoldingTotalChange.setTextColor(viewHolder.context.getColorCompat(R.color.indcolors_grey))

            // This is true only when the android value exists and is non-empty; a null
            // avgQtyInfoNav gives null, which isNullOrEmpty treats as empty.
            val hasInfoNav= !holding.avgQtyInfoNav?.android.isNullOrEmpty()
            viewHolder.binding.tvHoldingQtyLabel.apply {
                if (hasInfoNav){
                    // The info icon goes in the end (right) slot, and the label itself takes the
                    // tap.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
                    setOnClickListener(InfoClickListener(viewHolder, holding))
                }else{
                    // Both branches reset the icon and listener because holders are recycled.
                    // setOnClickListener makes a view clickable even when given null, so
                    // isClickable is cleared afterwards.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    setOnClickListener(null)
                    isClickable = false
                }
                text = holding.avgQtyLabel ?: ""
            }
            // Unlike the label fields, these values get no empty-string fallback; they are
            // rendered with toString().
            viewHolder.binding.tvHoldingQty.text = holding.avgQtyValue.toString()
            viewHolder.binding.tvHoldingCurrentLabel.text = holding.currentValueLabel ?: ""
            viewHolder.binding.tvHoldingCurrent.text = holding.currentValue.toString()
            viewHolder.binding.tvHoldingGainLossLabel.text = holding.totalProfitLossLabel ?: ""
            viewHolder.binding.tvHoldingGainLoss.text = holding.totalProfitLossValue ?: ""
            // This uses the same grey fallback as the total-change colour above.
            holding.totalProfitLossColor?.let {
                viewHolder.binding.tvHoldingGainLoss.setTextColor(parseColorOrDefault(viewHolder.context.getColorCompat(R.color.indcolors_grey), it))
            } ?: viewHolder.binding.tvHoldingGainLoss.setTextColor(viewHolder.context.getColorCompat(R.color.indcolors_grey))
            // A tap anywhere on the card goes to HoldingClickListener, which only calls back when
            // a ticker is present.
            viewHolder.binding.root.setOnClickListener(HoldingClickListener(viewHolder, holding))
        }

        /**
         * This id keeps the holding rows apart from the label delegate's 2.
         */
        override fun viewType() = 3

        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        override fun createViewHolder(parent: ViewGroup)= TechStarHoldingViewHolder(
            parent.context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_tech_star_my_holdings, parent, false),
            itemClicked
        )

        /**
         * Item identity rests on equals between the MyHoldingsList items.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            oldItem == newItem

        /**
         * Always false, so every matched holding is rebound on each list update.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            false


    }

}
