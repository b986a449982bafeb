/*
 * Shows a card with a title over a vertical list of connected brokers, and passes broker header
 * toggles on to a host listener. The view inflates a RecyclerEmptyBinding and adds its root to
 * itself. It then wires the RecyclerView to a DelegatingAdapter whose one delegate, a
 * BrokerConnectStatusHolder delegate, is handed this view as a BrokerSelectionListener. render
 * stores the config, binds the title and replaces the list items. renderWithPayload ignores the
 * payload and does a full render.
 */
package broker.connect.ui2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.RecyclerEmptyBinding
import app.cards.MarginItemDecoration
import app.config.WidgetRenderer
import app.common.view.setItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.bindTextWithDefaults
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksConnectedStatusCardConfig
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction

class ConnectedStatusCardView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<IndStocksConnectedStatusCardConfig>, BrokerSelectionListener {

    /**
     * Inflated with no parent and attachToRoot false, so init adds the root by hand; that first
     * access in init is what inflates it.
     */
    private val binding by lazy { RecyclerEmptyBinding.inflate(LayoutInflater.from(context), null, false) }
    /**
     * Host callback; while it is null, onBrokerSelected drops each action.
     */
    var listener: BrokerSelectionListener? = null
    /**
     * Holds the last config passed to render; it is null until the first render.
     */
    var configData: IndStocksConnectedStatusCardConfig? = null
    private var brokersAdapter: DelegatingAdapter? = null

    init {
        // Add the root layout from the binding to this FrameLayout
        addView(binding.root)

        // --- Setup the inner RecyclerView ---
        binding.recycler.apply {
            // Converts 8dp to pixels at the display density, e.g. 16 px at density 2.0; toInt
            // truncates any fraction.
            val spacingInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, this.context.resources.displayMetrics
            ).toInt()
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            addItemDecoration(
                MarginItemDecoration(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels, false)
            )
        }

        // Create the delegate map for the adapter, keyed by each delegate's key
        // Delegate for the custom broker status view
        val delegate: ViewTypeDelegate<*, *> = BrokerConnectStatusHolder.BrokerConnectStatusDelegate(this)
        // linkedMapOf keeps insertion order; here it holds a single entry keyed by the delegate's
        // own key.
        val delegates = linkedMapOf(delegate.key to delegate)

        // Create the delegating adapter
        val delegatingAdapter = DelegatingAdapter(delegates)
        // Kept in a field so render can push items without reading and casting recycler.adapter.
        brokersAdapter = delegatingAdapter
        binding.recycler.adapter = delegatingAdapter
    }

    override fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked) {
        listener?.onBrokerSelected(action)
    }

    /**
     * If widgetData is null, the title gets null and setItems gets null; toMutableList otherwise
     * hands the adapter a new list rather than the config's own.
     */
    override fun render(widgetConfig: IndStocksConnectedStatusCardConfig) {
        configData = widgetConfig
        val widgetData = widgetConfig.widgetData

        binding.title.bindTextWithDefaults(widgetData?.title)

        // Set the items on the adapter
        brokersAdapter?.setItems(widgetData?.brokers?.toMutableList(), null)
    }

    override fun renderWithPayload(widgetConfig: IndStocksConnectedStatusCardConfig, payload: Any) {
        render(widgetConfig)
    }
}
