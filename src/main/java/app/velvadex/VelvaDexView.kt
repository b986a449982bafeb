/*
 * Shows a configurable list of radio cards as a vertical RecyclerView. A DelegatingAdapter with a
 * single card delegate renders the cards, and taps go to SelectItemAction. That action reads the
 * adapter and config back from this view to record the selection and resubmit the list. render
 * applies a config directly. renderWithPayload always stores the config, but re-applies layout
 * only when the payload itself is a card selection config.
 */
package app.velvadex

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.view.ViewUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.share.delegate.DelegatingAdapter
import app.selvonex.CardSelectionWidgetConfig
import app.selvonex.RadioCardData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import brivano.CardSelectionDelegate

class VelvaDexView(context: Context) : RecyclerView(context, null, 0), WidgetRenderer<WidgetConfig> {

    var config: CardSelectionWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null
    var selectedData: RadioCardData? = null
    var cardAdapter: DelegatingAdapter? = null

    init {
        // The action keeps a reference to this view and reads cardAdapter only when a card is
        // tapped, so creating it before cardAdapter is assigned works.
        val action = SelectItemAction(this)
        cardAdapter = DelegatingAdapter(
            linkedMapOf(
                CardSelectionDelegate(action).run { itemClass to this }
            )
        )

        // Adds 16dp above every item, which spaces the cards apart.
        addItemDecoration(
            MarginItemDecoration(
                top = numberToDp(16, context).toInt(),
                left = 0,
                right = 0,
                bottom = 0
            )
        )

        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        isNestedScrollingEnabled = true
        this.adapter = cardAdapter
    }

    override fun render(widgetConfig: WidgetConfig) {
        // Casts without a type check, so any other WidgetConfig type throws ClassCastException.
        applyConfig(widgetConfig as CardSelectionWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // The cast runs before the payload check, so a wrong config type throws even when the
        // payload is ignored.
        this.config = widgetConfig as CardSelectionWidgetConfig
        if (payload is CardSelectionWidgetConfig) {
            applyConfig(payload)
        }
    }

    fun applyConfig(widgetConfig: CardSelectionWidgetConfig) {
        this.config = widgetConfig
        val spacing = widgetConfig.widgetSpacingData
        // Fallbacks are 16dp left and right, 0 top and bottom.
        val paddingLeft = spacing?.left?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt()
        val paddingTop = spacing?.top?.let { numberToDp(it, context).toInt() } ?: 0
        val paddingRight = spacing?.right?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt()
        val paddingBottom = spacing?.bottom?.let { numberToDp(it, context).toInt() } ?: 0
        // Padding is recomputed on every apply, so spacing that is removed from the config falls
        // back to the defaults.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        cardAdapter?.let { adapter -> ViewUtils.submitList(adapter, widgetConfig.widgetProperties?.radioCardList, null) }
        // Returns to the top after a new list is submitted.
        scrollToPosition(0)
    }
}
