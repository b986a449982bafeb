/*
 * Shows a two-column grid of top-icon cards from a GridCardListConfig and passes any card CTA on
 * to WidgetCallbacks.triggerCta. Setting widgetsListViewListener builds the adapter, so it must be
 * set before render; otherwise render finds no adapter and shows nothing.
 */
package widget.listview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.widget.config.GridCardListConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.view.setItems
import widgets.delegates.CardWithTopIconDelegate
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import java.util.LinkedHashMap

class WidgetRecyclerView(context: Context) :
    RecyclerView(context, null, 0), WidgetRenderer<GridCardListConfig>, ListViewListener {

    var delegatingAdapter: DelegatingAdapter? = null

    var widgetsListViewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // Each assignment builds and installs a new adapter holding one
            // CardWithTopIconDelegate, keyed by its item class and given this view as its
            // listener, so items set on the previous adapter are dropped.
            val map = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> = CardWithTopIconDelegate(this)
            map[delegate.itemClass] = delegate
            val newAdapter = DelegatingAdapter(map)
            delegatingAdapter = newAdapter
            adapter = newAdapter
        }

    init {
        // Two columns.
        layoutManager = GridLayoutManager(context, 2)
    }

    /**
     * A null CTA is passed to triggerCta unchanged.
     */
    override fun onCtaClick(cta: Cta?) {
        widgetsListViewListener?.triggerCta(cta)
    }

    override fun render(widgetConfig: GridCardListConfig) {
        applySpacing(widgetConfig, 0, 0, 0, 0)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)
        // A null list, from missing widget data, is still passed on to setItems.
        delegatingAdapter?.setItems(
            widgetConfig.widgetData?.cardWithTopIconAndFooterListWidgetConfig,
            null
        )
    }

    /**
     * Only a payload that is itself a full GridCardListConfig causes a rerender; any other payload
     * is ignored.
     */
    override fun renderWithPayload(widgetConfig: GridCardListConfig, payload: Any) {
        if (payload is GridCardListConfig) {
            render(payload)
        }
    }
}
