/*
 * Shows a horizontal strip of selected brokers on a coloured background, and passes broker toggles
 * on to a host listener. The layout's root is itself the RecyclerView, so the binding holds that
 * one view as both root and recycler. init sets up horizontal layout, 8dp margins and a
 * DelegatingAdapter whose single SelectedBrokerHolder delegate is handed this view. render picks
 * the background colour from the config and replaces the list items.
 */
package broker.connect.ui2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.DualListBinding
import app.cards.MarginItemDecoration
import app.common.format.parseColorOrDefault
import app.config.WidgetRenderer
import app.common.view.setItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksSelectedBrokersCardConfig
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import `in`.raltanex.R

class SelectedBrokersCardView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<IndStocksSelectedBrokersCardConfig>, BrokerSelectionListener {

    // The layout's root is the RecyclerView itself
    private val binding by lazy {
        val root =
            LayoutInflater.from(context).inflate(R.layout.item_selected_brokers_card, null, false)
        // Guards against a null root before the cast below, throwing with the message rootView.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout's root is not a RecyclerView.
        val recycler = root as RecyclerView
        // The same instance is passed twice, so binding.root and binding.recycler are one view.
        DualListBinding(recycler, recycler)
    }
    var listener: BrokerSelectionListener? = null
    var configData: IndStocksSelectedBrokersCardConfig? = null
    private var brokersAdapter: DelegatingAdapter? = null

    init {

        // Add the root layout from the binding
        addView(binding.root)

        // --- Setup the inner RecyclerView ---
        binding.recycler.apply {
            val spacingInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, this.context.resources.displayMetrics
            ).toInt()
            // Items flow horizontally, and the list is not reversed.
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            addItemDecoration(
                MarginItemDecoration(
                    spacingInPixels,
                    spacingInPixels,
                    spacingInPixels,
                    spacingInPixels,
                    false
                )
            )
        }

        // Create the adapter for the horizontal list of selected brokers
        val delegate: ViewTypeDelegate<*, *> = SelectedBrokerHolder.SelectedBrokerDelegate(this)
        val delegates = linkedMapOf(delegate.key to delegate)
        val adapter = DelegatingAdapter(delegates)
        // Kept in brokersAdapter so render can update items directly.
        brokersAdapter = adapter
        binding.recycler.adapter = adapter
    }

    override fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked) {
        listener?.onBrokerSelected(action)
    }

    /**
     * The colour and the items both read widgetData.selectedBrokers, so a null container gives the
     * fallback colour and null items. The fallback colour is resolved on every render, even when
     * bgColor is present.
     */
    override fun render(widgetConfig: IndStocksSelectedBrokersCardConfig) {
        configData = widgetConfig
        val container = widgetConfig.widgetData?.selectedBrokers

        // Apply the background color, falling back to the default blue
        binding.recycler.setBackgroundColor(
            parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), container?.bgColor)
        )

        // Set the horizontal list of selected brokers on the adapter
        brokersAdapter?.setItems(widgetConfig.widgetData?.selectedBrokers?.brokers?.toMutableList(), null)
    }

    /**
     * The payload is unused; each update redraws the whole card.
     */
    override fun renderWithPayload(widgetConfig: IndStocksSelectedBrokersCardConfig, payload: Any) {
        render(widgetConfig)
    }
}
