/*
 * Shows a config's cards as a horizontally scrolling list inside a FrameLayout. Construction
 * inflates the layout and attaches a DelegatingAdapter with a single delegate for commodity
 * vertical bar items. render turns the config's cardsList into list data, diff-updates that
 * adapter and can scroll to the last item. A payload of the same config type goes through the same
 * full render path.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CreditCardPortfolioMastheadCardListData
import app.creditcard.ProgressVerticalSpendsWidgetConfig
import databinding.ViewProgressVerticalSpendsWidgetBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.updateItems as updateWithDiff
import galvotro.CommodityVerticalBarViewHolder

class HorizontalListWidget(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<ProgressVerticalSpendsWidgetConfig> {

    /**
     * Lazy, but init reads it at once, so inflation still happens during construction.
     */
    private val binding by lazy {
        ViewProgressVerticalSpendsWidgetBinding.inflate(LayoutInflater.from(context))
    }

    var adapter: DelegatingAdapter? = null

    init {
        addView(binding.root)
        binding.creditCardPortfolioHorizontalRv.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // Delegates are keyed by the item class they bind, and the linked map keeps insertion
            // order.
            val delegates = linkedMapOf<Class<*>, ViewTypeDelegate<*, *>>()

            CommodityVerticalBarViewHolder.CommodityVerticalBarDelegate().let { delegates[it.itemClass] = it }
            // Stores the adapter on the widget first and then gives the RecyclerView that same
            // instance, so render can update the list through the widget's field.
            this@HorizontalListWidget.adapter = DelegatingAdapter(delegates)
            adapter = this@HorizontalListWidget.adapter
        }
    }

    override fun render(widgetConfig: ProgressVerticalSpendsWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        // When widgetProperties or cardsList is null nothing is updated, so the previously shown
        // items stay on screen.
        widgetConfig.widgetProperties?.let { json ->
            json.cardsList?.let { cardList ->
                val unSelectedData = CreditCardPortfolioMastheadCardListData.Builder.buildList(cardList, hasSubList = false)
                adapter?.updateWithDiff(unSelectedData, null)
                // Only an explicit true triggers this. smoothScrollToPosition gets the last index, so 6 cards pass 5.
                if (json.autoScrollToLastEnabled == true)
                    binding.creditCardPortfolioHorizontalRv.smoothScrollToPosition(unSelectedData.size - 1)
            }
        }
    }

    override fun renderWithPayload(widgetConfig: ProgressVerticalSpendsWidgetConfig, payload: Any) {
        // Payloads of any other type are ignored and the current content stays as it is.
        if (payload is ProgressVerticalSpendsWidgetConfig)
            render(payload)

    }
}
