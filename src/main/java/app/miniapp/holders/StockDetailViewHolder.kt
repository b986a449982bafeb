/*
 * Renders one stock card from a TransactionPendingItemData and provides the delegate that creates
 * and binds it. bind resets the guidelines, margins and elevation. It then passes the nested
 * UsStockDataList to bindStockData, which fills or hides each block: the status pill, price and
 * trend, logo, company name and three label/value sections. Every optional view is shown or hidden
 * explicitly on each bind, because a recycled holder keeps whatever the previous item left. A root
 * click sends the primary CTA to the TransactionListener when one is set, and otherwise to the
 * WidgetCallbacks.
 */
package app.miniapp.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cards.DecorationMargin
import app.miniapp.widgets.TransactionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.StockDetailCardBinding
import `in`.raltanex.R
import app.common.format.dpToPx
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import com.raltanex.common.indwidget.ralvitia.model.TransactionPendingItemData
import com.raltanex.common.model.UsStockDataList
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import app.ui.DrawableFactory.createInsetLayer
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.applyMarginsDefaults

class StockDetailViewHolder(
    private val ctaListener: TransactionListener?,
    view: View,
    private val actionHandler: WidgetCallbacks?
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding = StockDetailCardBinding.bind(view)

    /**
     * The margin tag is set once, when the holder is created, so it stays the same across rebinds.
     */
    init {
        binding.root.run {
            resources.getDimension(R.dimen.margin_medium)
            setTag(
                R.id.MARGIN_TAG_TYPE,
                DecorationMargin(0, 0, 0, 14, 0)
            )
        }
    }

    fun bind(data: TransactionPendingItemData, parentSpacingData: WidgetConfigSpacingData?) = with(binding) {
        applyMarginsDefaults(root.context, root, parentSpacingData)

        // These are reset on every bind because bindStockData moves the right guideline to 0.7
        // when the end section has no change value. Without this reset, a recycled holder would
        // keep 0.7 for an item that does have one.
        leftGuideline.setGuidelinePercent(0.30f)
        rightGuideline.setGuidelinePercent(0.64f)
        val elevation = root.resources.getDimension(R.dimen.margin_extra_small)
        // Only an explicit false removes the shadow; a null data or a null flag keeps the
        // margin_extra_small elevation.
        detailCardLayout.elevation = if(data.data?.isShadowRequired == false) {
            0f
        } else {
            elevation
        }
        bindStockData(data.data)
    }

    fun bindStockData(
        data: UsStockDataList?
    ) = with(binding) {
        //For transaction status
        val transaction = data?.transaction
        // With no transaction the pill is hidden; otherwise show() runs again, so a pill hidden by
        // an earlier item becomes visible.
        if (transaction == null) {
            tvTransactionStatus.hide()
        } else {
            tvTransactionStatus.run {
                // The pill background is built from statusBgColor, falling back to white, and
                // statusBorderColor, falling back to 0; the text colour also falls back to white.
                background = createInsetLayer(
                    parseColorOrDefault(ContextCompat.getColor(itemView.context, android.R.color.white), transaction.statusBgColor),
                    14f.dpToPx(itemView.context),
                    0,
                    1.dpToPx(itemView.context),
                    parseColorOrDefault(0, transaction.statusBorderColor),
                    false,
                    false
                )
                setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(itemView.context, android.R.color.white),
                        transaction.statusColor,
                    )
                )
                text = transaction.status
                show()
            }
        }

        //For trend and price
        val summary = data?.summary
        // A missing summary hides price, gain and trend together; otherwise all three are filled
        // and shown, with the gain colour defaulting to white.
        if (summary == null) {
            tvStockPrice.hide()
            tvStockGain.hide()
            ivTrend.hide()
        } else {
            tvStockPrice.text = summary.title
            tvStockGain.text = summary.subTitle
            tvStockGain.setTextColor(parseColorOrDefault(ContextCompat.getColor(itemView.context, android.R.color.white), summary.subTitleColor))
            ivTrend.loadImageUrl(summary.trend?.png)

            tvStockPrice.show()
            tvStockGain.show()
            ivTrend.show()
        }

        //For company logo
        if (data?.logo?.png.isNullOrBlank().not()) {
            companyLogo.loadImageUrl(data?.logo?.png)
        } else {
            companyLogo.loadImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_circular_gray))
        }

        //For company name
        val title1 = data?.title1
        // When title1 is present, applyToTextView styles tvCompanyName from it; otherwise only the
        // plain title text is set.
        if (title1 != null) {
            title1.applyToTextView(tvCompanyName)
        } else {
            tvCompanyName.text = data?.title
        }

        //For section start
        data?.sectionStart.let { sectionStart ->
            sectionStartLabel.text = sectionStart?.title
            // These let blocks use no ?., so they also run for a null section and set label and
            // value to null, which clears text left by a previously bound item.
            sectionStartValue.text = sectionStart?.subtitle
        }

        //For section middle
        data?.sectionMiddle.let { sectionMiddle ->
            sectionMiddleLabel.text = sectionMiddle?.title
            sectionMiddleValue.text = sectionMiddle?.subtitle
        }

        //For section end
        data?.sectionEnd.let { sectionEnd ->
            sectionEndLabel.text = sectionEnd?.title
            sectionEndValue.run {
                text = sectionEnd?.subtitle
                // The end value colour falls back to indcolors_ind_black, unlike the white
                // fallbacks used elsewhere.
                setTextColor(parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_black), sectionEnd?.subtitleColor))
            }
            // With no change value, the gain and trend views are hidden and the right guideline
            // moves from 0.64 to 0.7; bind restores 0.64 on the next item.
            if (sectionEnd?.changeValue == null) {
                tvSectionEndGain.hide()
                ivSectionEndTrend.hide()
                rightGuideline.setGuidelinePercent(0.7f)
            } else {
                tvSectionEndGain.run {
                    setTextColor(parseColorOrDefault(ContextCompat.getColor(itemView.context, android.R.color.white), sectionEnd.changeValueColor))
                    text = sectionEnd.changeValue
                }
                ivSectionEndTrend.loadImageUrl(sectionEnd.trend?.png)
                tvSectionEndGain.show()
                ivSectionEndTrend.show()
            }

        }
        // The listener is replaced on every bind, so a click always reads the data of the item
        // currently shown.
        root.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // When ctaListener is null, the primary CTA goes to actionHandler.triggerCta
                // instead; an item with no primary CTA makes no call.
                ctaListener?.let { callback ->
                    data?.cta?.primary?.let {
                        callback.onCtaClicked(it)
                    }
                } ?: data?.cta?.primary?.let {
                    actionHandler?.triggerCta(it)
                }
            }

        })
    }

    /**
     * Both diff checks use equals on the whole item. Any field change therefore makes two entries
     * count as different items rather than the same item with changed contents.
     */
    class StockDetailDelegate(
        private val actionHandler: WidgetCallbacks?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TransactionPendingItemData::class.java) {

        private val listener: TransactionListener? = null

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as TransactionPendingItemData
            val new = newItem as TransactionPendingItemData
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as TransactionPendingItemData
            val new = newItem as TransactionPendingItemData
            return old == new
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as TransactionPendingItemData
            val h = holder as StockDetailViewHolder
            // The delegate has no parent spacing to pass, so applyMarginsDefaults receives null.
            h.bind(data, parentSpacingData = null)
        }

        override fun getViewType() = 531

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The listener field is null here, so holders created by this delegate send CTA clicks
            // to actionHandler.
            return StockDetailViewHolder(listener,LayoutInflater.from(parent.context).inflate(R.layout.item_my_stocks_detail, parent, false),actionHandler)
        }
    }
}
