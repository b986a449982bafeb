/*
 * Shows one RedeemComponentRow in a RecyclerView as a row with a leading image, a label, a value
 * and a tooltip icon. The delegate inflates item_holdings_redeem_info, checks that each required
 * child view exists, and wraps them in an IconTextListBinding held by the view holder.
 * bindViewHolder then takes one of two paths. Rows flagged isWidgetData get their text from the
 * row's own text models and a tooltip image with no click handling. All other rows get an optional
 * tinted legend, styled label and value text, and a tooltip that reports titleInfo to
 * onTooltipInfoClick through TooltipClickListener.
 */
package ralvifen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.IconTextListBinding
import androidx.viewbinding.ViewBindings
import com.raltanex.common.indwidget.holdingexpandablesubwidget.RedeemComponentRow
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import app.ui.bindImageUrlWithDefaults
import app.common.view.hide
import app.common.view.makeInvisible
import app.common.view.show
import androidx.core.content.ContextCompat

/**
 * onTooltipInfoClick may be null; tooltip taps then still reach TooltipClickListener but have no
 * effect.
 */
class RedeemInfoViewHolder(
    val binding: IconTextListBinding,
    val onTooltipInfoClick: ((titleInfo: String?, titleInfoName: String?) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the exact style "bold" selects Subtitle2; any other value, including null, selects
     * Body1.
     */
    fun bindLabel(view: AppCompatTextView, label: String?, style: String?, customTextColor: String?) {
        view.text = label
        view.setTextAppearance(
            if (style == "bold") R.style.IndCommonStyles_Subtitle2
            else R.style.IndCommonStyles_Body1
        )
        // The color is set after the appearance because setTextAppearance can also apply the
        // style's text color, which would otherwise replace customTextColor; grey is passed as the
        // default color.
        view.setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(itemView.context, R.color.indcolors_grey),
                customTextColor
            )
        )
    }

    /**
     * Every holder this delegate creates gets the same tooltip callback.
     */
    class RedeemInfoDelegate(val onTooltipInfoClick: ((titleInfo: String?, titleInfoName: String?) -> Unit)?) :
        ViewTypeDelegate<RedeemComponentRow, RedeemInfoViewHolder>(RedeemComponentRow::class.java) {

        override fun createViewHolder(parent: ViewGroup): RedeemInfoViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_holdings_redeem_info, parent, false)
            // Binds the inflated layout, failing with the id of the first missing view
            var id = R.id.guide
            // Guideline and labelGroup are only checked for presence; the binding does not keep
            // them.
            if (ViewBindings.findChildViewById(view, R.id.guide) as Guideline? != null) {
                id = R.id.itemImage
                val itemImage = ViewBindings.findChildViewById(view, R.id.itemImage) as AppCompatImageView?
                if (itemImage != null) {
                    id = R.id.itemLabel
                    val itemLabel = ViewBindings.findChildViewById(view, R.id.itemLabel) as AppCompatTextView?
                    if (itemLabel != null) {
                        id = R.id.itemValue
                        val itemValue = ViewBindings.findChildViewById(view, R.id.itemValue) as AppCompatTextView?
                        if (itemValue != null) {
                            id = R.id.labelGroup
                            if (ViewBindings.findChildViewById(view, R.id.labelGroup) as LinearLayout? != null) {
                                id = R.id.tooltip
                                val tooltip = ViewBindings.findChildViewById(view, R.id.tooltip) as AppCompatImageView?
                                if (tooltip != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root type throws ClassCastException.
                                    val binding = IconTextListBinding(
                                        view as ConstraintLayout,
                                        itemImage,
                                        itemLabel,
                                        itemValue,
                                        tooltip
                                    )
                                    return RedeemInfoViewHolder(binding, onTooltipInfoClick)
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the view that was being looked up when the chain stopped, so the
            // message names the missing view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * The view type is the fixed literal 613, not a WidgetType entry as
         * SortAndFilterOptionDelegate uses.
         */
        override fun getViewType(): Int = 613

        override fun bindViewHolder(
            item: RedeemComponentRow,
            holder: RedeemInfoViewHolder
        ) {
            holder.binding.apply {
                // A null isWidgetData counts as false, so the row takes the legend path.
                if (item.isWidgetData == true) {
                    item.leftText.applyToTextView(itemLabel)
                    item.subTitle.applyToTextView(itemValue)
                    // For widget-data rows the tooltip view only shows titleImage; the listener is
                    // cleared because recycled holders may still carry one from a legend-path
                    // bind.
                    tooltip.bindImageUrlWithDefaults(item.titleImage?.imgUrl)
                    tooltip.setOnClickListener(null)
                    itemImage.makeInvisible()
                } else {
                    // The legend image is shown and tinted with legendColor, with white passed as
                    // the default color; without a legend it is made invisible.
                    if (item.isShowLegend == true) {
                        itemImage.show()
                        val legendColor = item.legendColor
                        val iconTint = parseColorOrDefault(
                            ContextCompat.getColor(holder.itemView.context, R.color.indcolors_ind_white),
                            legendColor
                        )
                        itemImage.setColorFilter(iconTint)
                    } else {
                        itemImage.makeInvisible()
                    }
                    // Label and value share the row's style and text color and differ only in
                    // their text.
                    holder.bindLabel(itemLabel, item.title, item.style, item.textColor)
                    holder.bindLabel(itemValue, item.value, item.style, item.textColor)
                    val titleInfo = item.titleInfo
                    // The tooltip shows, with a click listener for this item, unless titleInfo is
                    // null or isNullOrBlank reports it.
                    val isTitleInfoNullOrEmpty = titleInfo == null || titleInfo.isNullOrBlank()
                    tooltip.apply {
                        if (isTitleInfoNullOrEmpty) {
                            hide()
                        } else {
                            show()
                            // Each bind creates a new listener that captures this holder and item,
                            // so a tap reports the titleInfo of the row currently bound.
                            setOnClickListener(TooltipClickListener(holder, item))
                        }
                    }
                }
            }
        }

        /**
         * Both checks use equals, so a row that is not equal to its old version counts as a
         * different item, never as the same item with changed contents.
         */
        override fun areItemsTheSame(oldItem: RedeemComponentRow, newItem: RedeemComponentRow): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: RedeemComponentRow, newItem: RedeemComponentRow): Boolean {
            return oldItem == newItem
        }

    }

}
