/*
 * Renders a card-widget config as a vertical, non-nested-scrolling list whose rows are drawn by a
 * single card title/subtitle delegate. The adapter is built once in init, and each render call
 * first applies spacing defaults, then hands the config's list to that adapter.
 */
package ui.cardlist

import app.common.view.submitItems
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.widget.cardtitle.CardTitleSubtitleDelegate
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model.CardTitleSubtitleListWidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class CardTitleSubtitleListView(context: Context) : RecyclerView(context, null, 0), WidgetRenderer<CardTitleSubtitleListWidgetConfig> {

    /**
     * Public and nullable, so if it is reassigned to null, render silently skips submitting items.
     */
    var delegatingAdapter: DelegatingAdapter? = null

    init {
        // Keyed by the delegate's itemClass; only one delegate is registered, so this list handles
        // a single item type.
        val delegateMap = mutableMapOf<Any, ViewTypeDelegate<*, *>>()
        val delegate1 = CardTitleSubtitleDelegate()
        delegateMap[delegate1.itemClass] = delegate1

        delegatingAdapter = DelegatingAdapter(delegateMap)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Disables nested scrolling so this list does not dispatch nested-scroll events to a
        // scrolling parent.
        isNestedScrollingEnabled = false
        adapter = delegatingAdapter
    }

    override fun render(widgetConfig: CardTitleSubtitleListWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        delegatingAdapter?.let {
            submitItems(it, widgetConfig.widgetData?.list, null)
        }
    }

    /**
     * Only a payload that is itself a full config triggers a re-render, and that payload is used
     * instead of widgetConfig; any other payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: CardTitleSubtitleListWidgetConfig, payload: Any) {
        if(payload is CardTitleSubtitleListWidgetConfig)
            render(payload)
    }
}
