/*
 * Renders one expandable redeem-info card: a header, a progress bar tinted from the item's colors,
 * a nested list of rows, an additional-info box and a disclaimer. RedeemInfoDelegate binds it by
 * first copying eventName, the opened flag and the progress flag onto the holder. It then fills
 * every view, and only then shows or hides the collapsible parts according to expanded. The root
 * view's click goes to a ToggleVisibilityClickListener that receives the holder itself, and
 * expanded, showProgress and updateAdditionalInfoVisibility are public.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.HoldingItemBinding
import app.common.format.convertDimension
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import app.graphs.TextCallback
import app.mutualfunds.explore.ToggleVisibilityClickListener
import ralvifen.RedeemInfoViewHolder as RedeemRowViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.AppUtils2
import app.ui.DrawableFactory.createInsetLayer
import feature.mutualfunds.models.funddetails.RedeemComponentData
import `in`.raltanex.R
import java.util.LinkedHashMap

/**
 * onAction is passed to the RedeemRowViewHolder delegate that init builds for the nested rows.
 */
class RedeemInfoViewHolder(
    val binding: HoldingItemBinding,
    private val onAction: (String?, String?) -> Unit,
    val listener: TextCallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Copied from isIsOpened on every bind; it decides which parts are visible at the end of bind.
     */
    var expanded = false
    /**
     * Only applied while expanded; the collapsed branch hides the bar whatever this holds.
     */
    var showProgress = false

    /**
     * Reassigned on every bind, even to null, so a recycled holder does not keep the previous
     * item's value.
     */
    var eventName: String? = null

    /**
     * Matches RedeemComponentData items; HoldingDetailsViewHolder registers it for its nested
     * list.
     */
    class RedeemInfoDelegate(
        private val onAction: (String?, String?) -> Unit,
        val listener: TextCallback
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(RedeemComponentData::class.java) {

        override fun getViewType(): Int {
            return 612
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return RedeemInfoViewHolder(
                HoldingItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onAction, listener
            )
        }

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val redeemData = item as RedeemComponentData
            val redeemHolder = holder as RedeemInfoViewHolder

            redeemHolder.eventName = redeemData.eventName

            // "== true" maps a null isIsOpened to collapsed.
            redeemHolder.expanded = redeemData.isIsOpened == true

            // A new listener replaces the old one on every bind, and it is given the holder
            // itself.
            redeemHolder.binding.root.setOnClickListener(ToggleVisibilityClickListener(redeemHolder))
            redeemHolder.binding.title.text = redeemData.header
            ViewUtils.displayText(redeemHolder.binding.title)

            // Despite its name, this is the fill value, not a color; a null barInfo or
            // barFillValue gives progress 0.
            val startColor =
                redeemData.barInfo?.barFillValue ?: 0

            redeemHolder.binding.progressbar.progress = startColor
            // Both tints use indcolors_green as the default color passed to parseColorOrDefault.
            redeemHolder.binding.progressbar.progressBackgroundTintList =
                AppUtils2.createColorStateList(
                    parseColorOrDefault(
                        color = redeemData.barInfo?.barUnfilledColor,
                        defaultColor = ContextCompat.getColor(
                            redeemHolder.itemView.context, R.color.indcolors_green
                        )
                    )
                )
            redeemHolder.binding.progressbar.progressTintList =
                AppUtils2.createColorStateList(
                    parseColorOrDefault(
                        color = redeemData.barInfo?.barFilledColor,
                        defaultColor = ContextCompat.getColor(
                            redeemHolder.itemView.context, R.color.indcolors_green
                        )
                    )
                )
            // A null barInfo or flag leaves the bar hidden.
            redeemHolder.showProgress = redeemData.barInfo?.isShouldShow == true

            // The rows go to the RedeemRowViewHolder delegate through this holder's own adapter.
            redeemHolder.binding.recyclerView.adapter = redeemHolder.componentAdapter
            ViewUtils.submitList(redeemHolder.componentAdapter, redeemData.rows, null)

            // The text is never null: with both parts missing it is a single space, which
            // isNullOrBlank counts as blank, so updateAdditionalInfoVisibility hides the box.
            redeemHolder.binding.additionalInfoText.text =
                "${redeemData.additionalInfo.orEmpty()} ${redeemData.additionalInfoCtaText.orEmpty()}"
            redeemHolder.binding.additionalInfoParent.background = createInsetLayer(
                ContextCompat.getColor(
                    redeemHolder.itemView.context, R.color.indcolors_tretiary_blue
                ), cornerRadius = redeemHolder.itemView.context.convertDimension(8F)
            )
            redeemHolder.binding.ivLogo.loadImageUrl(redeemData.additionalInfoIcon)
            redeemHolder.binding.additionalInfoText.setTextColor(
                ContextCompat.getColor(
                    redeemHolder.itemView.context, R.color.indcolors_dark_blue
                )
            )

            redeemHolder.binding.disclaimerText.text = redeemData.disclaimer.orEmpty()

            // The disclaimer color falls back to indcolors_grey_light.
            val defaultColor =
                ContextCompat.getColor(redeemHolder.itemView.context, R.color.indcolors_grey_light)

            redeemHolder.binding.disclaimerText.setTextColor(
                parseColorOrDefault(
                    color = redeemData.disclaimerTextColor,
                    defaultColor = defaultColor
                )
            )

            // Visibility comes last because updateAdditionalInfoVisibility reads the text set
            // above.
            if (redeemHolder.expanded) {
                ViewUtils.show(redeemHolder.binding.visibilityGroup)
                redeemHolder.binding.arrow.isChecked = true
                ViewUtils.displayText(redeemHolder.binding.disclaimerText)
                redeemHolder.updateAdditionalInfoVisibility()
                if(redeemHolder.showProgress) ViewUtils.show(redeemHolder.binding.progressbar) else ViewUtils.hide(redeemHolder.binding.progressbar)
            } else {
                // The collapsed branch hides the group, the disclaimer, the info box and the bar
                // regardless of showProgress.
                redeemHolder.binding.arrow.isChecked = false
                ViewUtils.hide(redeemHolder.binding.visibilityGroup)
                ViewUtils.hide(redeemHolder.binding.disclaimerText)
                ViewUtils.hide(redeemHolder.binding.additionalInfoParent)
                ViewUtils.hide(redeemHolder.binding.progressbar)
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Declared after the nested class but assigned in init during construction; each holder gets
     * its own adapter.
     */
    private val componentAdapter: DelegatingAdapter

    init {
        // Delegates are keyed by the item class they render
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val delegate = RedeemRowViewHolder.RedeemInfoDelegate(onAction)
        delegates[delegate.itemClass] = delegate
        componentAdapter = DelegatingAdapter(delegates)
    }

    /**
     * Shows the info box only when its TextView holds non-whitespace text, so it gives the right
     * result only after that text has been set.
     */
    fun updateAdditionalInfoVisibility() {
        val info = binding.additionalInfoText.text
        if (info.isNullOrBlank()) {
            ViewUtils.hide(binding.additionalInfoParent)
        } else {
            ViewUtils.show(binding.additionalInfoParent)
        }
    }
}
