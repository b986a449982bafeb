/*
 * A vertical list widget that draws the items of a WidgetConfigData through one
 * TitleSubtitleCtaDelegate. Assigning viewListener builds the adapter. After that, each render
 * optionally applies spacing defaults, resets the item decoration to a 16dp margin, and binds the
 * config's items. Setting viewListener must come before render, or nothing is bound.
 */
package com.raltanex.common.indwidget.paymentsWidgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.cards.MarginItemDecoration
import delegates.TitleSubtitleCtaDelegate
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.numberToDp
import app.common.view.bindItems
import app.ui.replaceItemDecorations
import app.payment.widget.WidgetConfigData

class TitleSubtitleCtaV2WidgetView : RecyclerView, WidgetRenderer<WidgetConfigData> {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    /**
     * This stays null until viewListener is assigned, and render silently skips binding while it
     * is null.
     */
    private var adapter: DelegatingAdapter? = null
    var applyWidgetSpacing = true

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        overScrollMode = View.OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
    }

    override fun render(widgetConfig: WidgetConfigData) {
        if (applyWidgetSpacing) applySpacingDefaults(widgetConfig)

        // Decorations are replaced rather than added, so repeated renders do not stack the margin.
        replaceItemDecorations(
            MarginItemDecoration(
                0,
                numberToDp(16, context).toInt()
            )
        )

        adapter?.bindItems(widgetConfig.widgetData?.items, null)
    }

    /**
     * Only a payload that is itself a WidgetConfigData is rendered, and widgetConfig is ignored in
     * that case. Any other payload does nothing.
     */
    override fun renderWithPayload(widgetConfig: WidgetConfigData, payload: Any) {
        if (payload is WidgetConfigData) render(payload)
    }

    /**
     * Every assignment, including null, creates a fresh delegate and adapter and installs it.
     * Items bound to the previous adapter are not carried over.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            val delegate: ViewTypeDelegate<*, *> = TitleSubtitleCtaDelegate(value)
            adapter = DelegatingAdapter(
                linkedMapOf(delegate.delegateKey to delegate)
            )
            setAdapter(adapter)
        }
}
