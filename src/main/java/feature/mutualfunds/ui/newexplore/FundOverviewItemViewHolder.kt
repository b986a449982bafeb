/*
 * Binds one fund-overview entry into a RecyclerView row: a label, a value, an image and a tooltip
 * icon shown only when the entry has a description. The nested delegate, keyed by the
 * FundOverViewData class, inflates the row and, on each bind, stores the item in itemView.tag
 * before filling the views. The holder's init builds the binding by hand, checking every required
 * child view and throwing if one is absent, then wires the tooltip click. That click reads the
 * item back from the tag, so it has no effect until the row has been bound at least once.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.GuidelineLayoutBinding
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.FundOverViewData
import `in`.raltanex.R
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.visible

/**
 * Holds one overview row; onTooltipClick receives the bound item's description when the tooltip
 * icon is tapped.
 */
class FundOverviewItemViewHolder(
    view: View,
    val onTooltipClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    /**
     * Assigned once in init, and only when every required child view was found; otherwise
     * construction throws before this is set.
     */
    val binding: GuidelineLayoutBinding

    /**
     * The same callback given here is passed on to every holder this delegate creates.
     */
    class FundOverviewDelegate(
        val onTooltipClick: ((String) -> Unit)?
    ) : ViewTypeDelegate<FundOverViewData, FundOverviewItemViewHolder>(FundOverViewData::class.java) {

        /**
         * Rows are matched by name alone, so two entries with equal names count as the same item;
         * differences in their other fields are then left to areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: FundOverViewData,
            newItem: FundOverViewData
        ): Boolean = oldItem.name == newItem.name

        /**
         * Any difference reported by FundOverViewData's equals makes the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: FundOverViewData,
            newItem: FundOverViewData
        ): Boolean = oldItem == newItem

        /**
         * The view is inflated with attachToRoot false, so the RecyclerView adds it to the parent
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup): FundOverviewItemViewHolder =
            FundOverviewItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_fund_overview, parent, false),
                onTooltipClick
            )

        override fun onBindViewHolder(
            item: FundOverViewData,
            vh: FundOverviewItemViewHolder
        ) {
            vh.itemView.apply {
                // The tooltip listener set up in init finds the current item through this tag; it
                // is replaced on every bind, so a recycled row never reports an earlier item's
                // description.
                tag = item
                val description = item.description
                vh.binding.tooltip.run {
                    // A null or empty description hides the icon, because a tap would have nothing
                    // to pass on.
                    if (!description.isNullOrEmpty()) visible()
                    else gone()
                }
                vh.binding.itemImage.apply {
                    // The image is made visible on every bind, whatever imageUrl holds.
                    visible()
                    loadImageUrl(item.imageUrl)
                }
                vh.binding.itemValue.text = item.value
                val labelText = item.name
                vh.binding.itemLabel.run {
                    text = labelText
                    // The label colour is set again on each bind, so every row, recycled or new,
                    // shows the same grey.
                    setTextColor(ContextCompat.getColorStateList(vh.itemView.context, R.color.indcolors_grey_dark))
                }
            }
        }

        override fun getLayoutId(): Int = 407
    }

    init {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.bottomBarrier
        // Stays null unless every lookup below succeeds.
        var boundViews: GuidelineLayoutBinding? = null
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.bottomBarrier) != null) {
            missingId = R.id.divider
            if (ViewBindings.findChildViewById<View>(view, R.id.divider) != null) {
                missingId = R.id.guide
                val guide = ViewBindings.findChildViewById<Guideline>(view, R.id.guide)
                if (guide != null) {
                    missingId = R.id.itemImage
                    val itemImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.itemImage)
                    if (itemImage != null) {
                        missingId = R.id.itemLabel
                        val itemLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.itemLabel)
                        if (itemLabel != null) {
                            missingId = R.id.itemValue
                            val itemValue = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.itemValue)
                            if (itemValue != null) {
                                missingId = R.id.labelGroup
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.labelGroup) != null) {
                                    missingId = R.id.tooltip
                                    val tooltip = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.tooltip)
                                    if (tooltip != null) {
                                        boundViews = GuidelineLayoutBinding(
                                            view as ConstraintLayout,
                                            guide,
                                            itemImage,
                                            itemLabel,
                                            itemValue,
                                            tooltip
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if itemLabel is absent, missingId was last set to R.id.itemLabel and the
        // message names that resource. The barrier, divider and labelGroup are only checked for
        // presence; they are not passed into the binding.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        binding.tooltip.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The tag checks skip a tap that arrives before any bind. A null description ends
                // the click without calling back.
                if (itemView.tag == null || itemView.tag !is FundOverViewData) return
                onTooltipClick?.invoke((itemView.tag as FundOverViewData).description ?: return)
            }
        })
        // Places the guideline at the halfway point (0.5) of the layout on each new holder.
        binding.guide.setGuidelinePercent(0.5f)
    }
}
