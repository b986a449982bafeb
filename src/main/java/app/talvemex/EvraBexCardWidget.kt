package app.talvemex

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.model2.EvraBexCardWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.widgets.delegates.NeoCard2Delegate
import app.widgets.delegates.NeoCardDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * A horizontal row of bank cards; each entry of the list is drawn by the delegate for its card
 * type.
 */
class EvraBexCardWidget(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<EvraBexCardWidgetConfig> {

    private val recyclerView = RecyclerView(context)

    private var adapter: DelegatingAdapter? = null

    /**
     * The card delegates hold the listener, so each assignment builds a new adapter; until then
     * render submits nothing.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            adapter = value?.let { DelegatingAdapter(listOf(NeoCardDelegate(it), NeoCard2Delegate(it))) }
            recyclerView.adapter = adapter
        }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun render(widgetConfig: EvraBexCardWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        adapter?.submitItems(widgetConfig.widgetData?.data)
    }

    override fun renderWithPayload(widgetConfig: EvraBexCardWidgetConfig, payload: Any) {
        render(if (payload is EvraBexCardWidgetConfig) payload else widgetConfig)
    }
}
