/*
 * A non-scrolling list that renders the enable/disable CTA widget. Assigning viewListener sets the
 * layout manager and installs an adapter with one CtaEnableDisableDelegate, which receives that
 * listener value directly. render pushes the config's list into that adapter. Because the delegate
 * keeps the value it was given, each change to viewListener rebuilds the adapter so the delegate
 * sees the new listener.
 */
package app.widgets2

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CardCtaEnableDisableWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.updateItems as updateAdapter
import galvotro.CtaEnableDisableViewHolder

class WidgetsRecyclerView(
    context: Context
) : RecyclerView(context, null, 0), WidgetRenderer<CardCtaEnableDisableWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate = CtaEnableDisableViewHolder.CtaEnableDisableDelegate(value)
            delegates[delegate.type] = delegate
            widgetsAdapter = DelegatingAdapter(delegates)
            layoutManager = LinearLayoutManager(context)
            // Overscroll is disabled and nested scrolling is turned off, so the list does not take
            // part in a parent's nested scroll.
            overScrollMode = OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            adapter = widgetsAdapter
        }
    private var widgetsAdapter: DelegatingAdapter? = null
    override fun render(widgetConfig: CardCtaEnableDisableWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16)

        // Before the first viewListener assignment, widgetsAdapter is null and render only applies
        // spacing; a null list is handed to updateAdapter as it is.
        widgetsAdapter?.let {
            updateAdapter(
                it, widgetConfig.widgetProperties?.list, null
            )
        }
    }

    override fun renderWithPayload(
        widgetConfig: CardCtaEnableDisableWidgetConfig, payload: Any
    ) {
        (payload as? CardCtaEnableDisableWidgetConfig)?.let {
            render(it)
        }
    }
}
