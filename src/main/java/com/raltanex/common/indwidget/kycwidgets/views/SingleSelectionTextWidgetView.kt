/*
 * Renders a RadioTitleSubtitleWidgetConfig's rows in a vertical RecyclerView drawn by a
 * SingleSelectionDelegate, whose SelectionUpdater is given this view. render, and bindConfig which
 * only forwards to it, stores the config and runs selectDefaultItem before the rows are submitted.
 * It then sets padding and scrolls to the top. selectedData and callback are held for outside use;
 * nothing in this class reads them.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.widget.delegate.SingleSelectionDelegate
import app.widget2.RadioTitleSubtitleData
import app.widget2.RadioTitleSubtitleWidgetConfig
import widgets3.SelectionUpdater

class SingleSelectionTextWidgetView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0), WidgetRenderer<RadioTitleSubtitleWidgetConfig> {

    var selectedData: RadioTitleSubtitleData? = null
    var config: RadioTitleSubtitleWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null
    var callback: ((ctaDetails: CtaDetails?, selectedPosition: Int) -> Unit)? = null

    /**
     * Nullable: render submits through a safe call, so with adapter set to null it still stores
     * the config and sets padding but shows no rows.
     */
    internal var adapter: DelegatingAdapter? = DelegatingAdapter(
        mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>().apply {
            val delegate = SingleSelectionDelegate(
                SelectionUpdater(this@SingleSelectionTextWidgetView)
            )
            put(delegate.itemClass, delegate)
        }
    )


    init {
        val margin = numberToDp(16, context).toInt()
        this.addItemDecoration(MarginItemDecoration(margin, 0, 0, 0))
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        isNestedScrollingEnabled = true
        setAdapter(adapter)
    }

    @JvmName("setCallbackOf") // the property callback holds the JVM name setCallback
    fun setCallback(result: (ctaDetails: CtaDetails?, selectedPosition: Int) -> Unit) {
        callback = result
    }

    /** Renders widgetConfig, as render does. */
    fun bindConfig(widgetConfig: RadioTitleSubtitleWidgetConfig) = render(widgetConfig)

    override fun render(widgetConfig: RadioTitleSubtitleWidgetConfig) {
        config = widgetConfig
        widgetConfig.selectDefaultItem()
        // Example: spacing with left 8 and the rest null gives numberToDp(8) on the left,
        // numberToDp(16) on the right, and 0 at top and bottom.
        val spacingData = widgetConfig.widgetSpacingData
        // Configured spacing and the fallback 16 go through numberToDp; the fallback 0 needs no
        // conversion.
        setPadding(
            spacingData?.left?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt(),
            spacingData?.top?.let { numberToDp(it, context).toInt() } ?: 0,
            spacingData?.right?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt(),
            spacingData?.bottom?.let { numberToDp(it, context).toInt() } ?: 0,
        )
        adapter?.submitItems(widgetConfig.widgetData?.radioTitleSubtitleList, null)
        scrollToPosition(0)
    }

    /**
     * With no else branch, a payload that is not a config only updates config; a config payload is
     * rendered and becomes config.
     */
    override fun renderWithPayload(widgetConfig: RadioTitleSubtitleWidgetConfig, payload: Any) {
        config = widgetConfig
        when (payload) {
            is RadioTitleSubtitleWidgetConfig -> render(payload)
        }
    }
}
