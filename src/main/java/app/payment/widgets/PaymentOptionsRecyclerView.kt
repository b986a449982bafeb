/*
 * A vertical list widget that renders a config's items as title-subtitle-CTA rows. The adapter is
 * created only in the navigationListener setter, so any render before that assignment shows
 * nothing. Each assignment builds a fresh adapter bound to the new listener and adds one more 16
 * dp margin decoration. A payload update re-renders only when the payload is itself a
 * TitleSubtitleCtaWidgetConfig.
 */
package app.payment.widgets

import app.common.format.numberToDp
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.MarginItemDecoration
import app.common.view.setItems
import dy.TitleSubtitleCtaDelegate
import app.share.delegate.DelegatingAdapter
import feature.payment.model.genericPayment.TitleSubtitleCtaWidgetConfig
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class PaymentOptionsRecyclerView(context: Context) : RecyclerView(context),
    WidgetRenderer<TitleSubtitleCtaWidgetConfig> {

    private var listAdapter: DelegatingAdapter? = null

    var navigationListener: PaymentsNavigationListener? = null
        set(value) {
            field = value
            val delegate = TitleSubtitleCtaDelegate(value)
            listAdapter = DelegatingAdapter(linkedMapOf(delegate.key to delegate))
            addItemDecoration(
                MarginItemDecoration(0, numberToDp(16, context).toInt()),
                -1
            )
            adapter = listAdapter
        }

    init {
        layoutManager = LinearLayoutManager(context)
        // With overscroll and nested scrolling off, the list does not take part in nested
        // scrolling inside a scrolling parent.
        overScrollMode = OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
    }

    override fun render(widgetConfig: TitleSubtitleCtaWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        listAdapter?.setItems(widgetConfig.widgetData?.list, null)
    }

    override fun renderWithPayload(widgetConfig: TitleSubtitleCtaWidgetConfig, payload: Any) {
        // Unlike render, this takes the config from the payload; a payload of any other type is
        // ignored.
        if (payload is TitleSubtitleCtaWidgetConfig) {
            render(payload)
        }
    }
}
