/*
 * Renders an expert-opinion stock card in a RecyclerView. The nested delegate inflates the card
 * layout, looks up every required child by ID, wraps them in a binding, and later fills that
 * binding from a CVLStockContentRenneNorItemData. Binding sets the titles and right icon, rebuilds
 * the persuasion rows, and draws the buy, hold and sell bars from the first three chart entries.
 * It also styles the recommendation badge and footer and applies the card config. The holder
 * carries the widget callback, so the ExpertsSayClickListener attached to logo1 on each bind can
 * fire the item's right-icon CTA.
 */
package app.widget.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.applyMaterialCardStyle
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.LayoutExpertsSayCvlItemBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.createColorStateList
import app.widget2.CVLStockContentRenneNorItemData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * Pairs the card binding with the optional widget callback; ExpertsSayClickListener reads the
 * callback from here when logo1 is tapped.
 */
class ExpertsSayViewHolder(
    val binding: LayoutExpertsSayCvlItemBinding,
    val callback: WidgetCallbacks?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Creates and binds the expert-opinion card for CVLStockContentRenneNorItemData items.
     */
    class ExpertsSayDelegate(val callback: WidgetCallbacks?) :
        ViewTypeDelegate<CVLStockContentRenneNorItemData, ExpertsSayViewHolder>(CVLStockContentRenneNorItemData::class.java) {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself;
         * every lookup below must succeed before the binding is built.
         */
        override fun createViewHolder(parent: ViewGroup): ExpertsSayViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_experts_say_cvl_item, parent, false)

            // Fails on the first child view that is missing from the inflated layout
            fun <T : View> requireChild(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Both barriers are looked up only to confirm they exist in the layout; they are not
            // passed to the binding.
            requireChild<Barrier>(R.id.barrierOne)
            requireChild<Barrier>(R.id.barrierProgressbarItem)
            val dividerView = requireChild<View>(R.id.dividerView)
            val footerLayout = requireChild<ConstraintLayout>(R.id.footerLayout)
            val logo1 = requireChild<AppCompatImageView>(R.id.logo1)
            val logo5 = requireChild<AppCompatImageView>(R.id.logo5)
            val persuationParentLayout = requireChild<LinearLayout>(R.id.persuationParentLayout)
            val progressbarProgressbarItemBuy = requireChild<ProgressBar>(R.id.progressbarProgressbarItemBuy)
            val progressbarProgressbarItemHold = requireChild<ProgressBar>(R.id.progressbarProgressbarItemHold)
            val progressbarProgressbarItemSell = requireChild<ProgressBar>(R.id.progressbarProgressbarItemSell)
            val text5 = requireChild<MaterialTextView>(R.id.text5)
            val title1 = requireChild<MaterialTextView>(R.id.title1)
            val title2 = requireChild<MaterialTextView>(R.id.title2)
            val tvAnalystConsensusRecom = requireChild<MaterialTextView>(R.id.tvAnalystConsensusRecom)
            val tvAnalystConsensusRecomLayout = requireChild<LinearLayoutCompat>(R.id.tvAnalystConsensusRecomLayout)
            val tvProgressbarItem2Buy = requireChild<MaterialTextView>(R.id.tvProgressbarItem2Buy)
            val tvProgressbarItem2Hold = requireChild<MaterialTextView>(R.id.tvProgressbarItem2Hold)
            val tvProgressbarItem2Sell = requireChild<MaterialTextView>(R.id.tvProgressbarItem2Sell)
            val tvProgressbarItemBuy = requireChild<MaterialTextView>(R.id.tvProgressbarItemBuy)
            val tvProgressbarItemHold = requireChild<MaterialTextView>(R.id.tvProgressbarItemHold)
            val tvProgressbarItemSell = requireChild<MaterialTextView>(R.id.tvProgressbarItemSell)

            // The layout root must be a MaterialCardView, or the cast throws ClassCastException.
            return ExpertsSayViewHolder(
                LayoutExpertsSayCvlItemBinding(
                    view as MaterialCardView,
                    dividerView,
                    footerLayout,
                    logo1,
                    logo5,
                    persuationParentLayout,
                    progressbarProgressbarItemBuy,
                    progressbarProgressbarItemHold,
                    progressbarProgressbarItemSell,
                    text5,
                    title1,
                    title2,
                    tvAnalystConsensusRecom,
                    tvAnalystConsensusRecomLayout,
                    tvProgressbarItem2Buy,
                    tvProgressbarItem2Hold,
                    tvProgressbarItem2Sell,
                    tvProgressbarItemBuy,
                    tvProgressbarItemHold,
                    tvProgressbarItemSell,
                ),
                callback,
            )
        }

        /**
         * Holders are recycled, so each optional section (persuasion rows, chart bars, footer) is
         * explicitly shown or hidden on every bind rather than relying on the previous state.
         */
        override fun bindViewHolder(data: CVLStockContentRenneNorItemData, holder: ExpertsSayViewHolder) {
            with(holder.binding) {
                data.title1.applyToTextView(title1)
                data.title2.applyToTextView(title2)

                logo1.bindImageUrlWithDefaults(data.rightIcCta?.imgUrl)

                // The container is shown only for a non-null, non-empty list; a null list and an
                // empty list both hide it.
                val isPersuationListEmpty = data.persuationList.isNullOrEmpty()
                with(holder.itemView) {
                    if (!isPersuationListEmpty) {
                        persuationParentLayout.show()
                        // Clears rows left by an earlier bind of this recycled holder; without it
                        // rows would pile up on each rebind.
                        persuationParentLayout.removeAllViews()
                        data.persuationList.orEmpty().forEach { item ->
                            val view = LayoutInflater.from(context).inflate(R.layout.layout_persuation_item, null, false)
                            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(R.id.logo),
                                )
                            val text = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(R.id.text),
                                )
                            val itemRoot = view as ConstraintLayout
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                            // Adds the same top margin to every row, including the first: 12
                            // converted with numberToDp against the item context and truncated to
                            // Int.
                            params.setMargins(0, 12f.numberToDp(context).toInt(), 0, 0)
                            itemRoot.layoutParams = params
                            logo.bindImageUrlWithDefaults(item.logo)
                            // When the row has no title, the inflated text view keeps the text
                            // from its layout.
                            item.title?.applyToTextView(text)
                            persuationParentLayout.addView(itemRoot)
                        }
                    } else {
                        persuationParentLayout.hide()
                    }
                }

                // With no chart entries, the badge container, all three bars and the divider are
                // hidden; the bar label text views are not toggled here.
                if (data.chartBarData.isNullOrEmpty()) {
                    tvAnalystConsensusRecomLayout.hide()
                    progressbarProgressbarItemBuy.hide()
                    progressbarProgressbarItemHold.hide()
                    progressbarProgressbarItemSell.hide()
                    dividerView.hide()
                } else {
                    tvAnalystConsensusRecomLayout.show()
                    progressbarProgressbarItemBuy.show()
                    progressbarProgressbarItemHold.show()
                    progressbarProgressbarItemSell.show()
                    dividerView.show()
                }

                // The badge background comes from recom.bgColor, with the indcolors_ind_white
                // resource colour as the default.
                val greenColor = parseColorOrDefault(
                    ContextCompat.getColor(root.context, R.color.indcolors_ind_white),
                    data.recom?.bgColor,
                )
                // The corner radius falls back to 30 when either recom or its radius is null, and
                // is passed through numberToDp with the item context.
                val recomBgDrawable = DrawableFactory.createInsetLayer(
                    color = greenColor,
                    cornerRadius = (data.recom?.radius ?: 30).numberToDp(holder.itemView.context),
                )
                tvAnalystConsensusRecomLayout.background = recomBgDrawable
                val recom = data.recom
                // The badge is visible only when chart data is non-empty and recom is non-null: a
                // null recom hides it even after the chart branch showed it. The background above
                // is assigned in both cases.
                if (recom != null) {
                    recom.applyToTextView(tvAnalystConsensusRecom)
                } else {
                    tvAnalystConsensusRecomLayout.hide()
                }

                // Bars are positional: index 0 feeds Buy, 1 feeds Hold and 2 feeds Sell. A missing
                // index sets that bar's progress to 0, and entries past index 2 are ignored.
                val dataItem1 = data.chartBarData?.getOrNull(0)
                dataItem1?.statusNew.applyToTextView(tvProgressbarItemBuy)
                dataItem1?.name.applyToTextView(tvProgressbarItem2Buy)
                // percent is scaled by 100 and truncated, so 0.456 becomes 45.6 and then progress
                // 45; a null entry or percent gives 0.
                progressbarProgressbarItemBuy.progress = (dataItem1?.percent?.times(100))?.toInt() ?: 0
                // The tint uses the entry's colour string, with indcolors_green as the default for
                // this bar.
                progressbarProgressbarItemBuy.progressTintList = createColorStateList(
                    parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, R.color.indcolors_green),
                        dataItem1?.color,
                    ),
                )

                val dataItem2 = data.chartBarData?.getOrNull(1)
                dataItem2?.statusNew.applyToTextView(tvProgressbarItemHold)
                dataItem2?.name.applyToTextView(tvProgressbarItem2Hold)
                // Same scaling as the Buy bar; the tint default is indcolors_grey.
                progressbarProgressbarItemHold.progress = (dataItem2?.percent?.times(100))?.toInt() ?: 0
                progressbarProgressbarItemHold.progressTintList = createColorStateList(
                    parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey),
                        dataItem2?.color,
                    ),
                )
                val dataItem3 = data.chartBarData?.getOrNull(2)
                dataItem3?.statusNew.applyToTextView(tvProgressbarItemSell)
                dataItem3?.name.applyToTextView(tvProgressbarItem2Sell)
                // Same scaling as the Buy bar; the tint default is indcolors_red.
                progressbarProgressbarItemSell.progress = (dataItem3?.percent?.times(100))?.toInt() ?: 0
                progressbarProgressbarItemSell.progressTintList = createColorStateList(
                    parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, R.color.indcolors_red),
                        dataItem3?.color,
                    ),
                )

                // The footer shows whenever footerData exists, even if all of its fields are null.
                val isFooter = data.footerData != null
                if (isFooter) {
                    footerLayout.show()
                    logo5.bindImageUrlWithDefaults(data.footerData?.logo1)
                    val footerTitle = data.footerData?.title1
                    if (footerTitle != null) {
                        footerTitle.applyToTextView(text5)
                    } else {
                        // Clears any title left from a previous bind when the footer has no
                        // title1.
                        text5.text = ""
                    }
                    val color = parseColorOrDefault(
                        ContextCompat.getColor(root.context, R.color.indcolors_ind_white),
                        data.footerData?.bgColor,
                    )
                    // Unlike the badge, no corner radius is passed, so createInsetLayer's own
                    // default applies.
                    val footerBgDrawable = DrawableFactory.createInsetLayer(
                        color = color,
                    )
                    footerLayout.background = footerBgDrawable
                } else {
                    footerLayout.hide()
                }
                val cardConfig = data.cardConfig
                // Without a cardConfig the card's current style is left untouched; with one, the
                // transparent resource colour is passed along with the root.
                if (cardConfig != null) {
                    cardConfig.applyMaterialCardStyle(root, ContextCompat.getColor(root.context, R.color.transparent))
                }
                // A new listener is set on every bind so it captures this item's CTA rather than
                // one from an earlier bind; it applies a 500 debounce to taps.
                logo1.setOnClickListener(ExpertsSayClickListener(holder, data))
            }
        }

        /**
         * Must name the same layout that createViewHolder inflates.
         */
        override val viewLayout: Int
            get() = R.layout.layout_experts_say_cvl_item

        /**
         * Uses full equality, the same test as areContentsTheSame, so an item whose content
         * changes does not count as the same item.
         */
        override fun areItemsTheSame(oldItem: CVLStockContentRenneNorItemData, newItem: CVLStockContentRenneNorItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CVLStockContentRenneNorItemData, newItem: CVLStockContentRenneNorItemData): Boolean {
            return oldItem == newItem
        }
    }
}
