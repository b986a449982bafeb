/*
 * Shows a card with a title, a footer description and a horizontal list of brokers that are not
 * connected, and passes broker toggles on to a host listener. The binding is built by hand: it
 * inflates item_broker_not_connected_card, looks up description, recycler and title in that order,
 * and throws on the first one that is absent. init adds the root, sets up the horizontal
 * RecyclerView with 8dp margins, and attaches a DelegatingAdapter. That adapter's single
 * NotConnectedBrokerHolder delegate is handed this view. render stores the config, binds both
 * texts and swaps in the brokers.
 */
package broker.connect.ui2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.RecyclerHeaderBinding
import app.cards.MarginItemDecoration
import app.config.WidgetRenderer
import app.common.view.setItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.bindTextWithDefaults
import broker.connect.ui.BrokerSelectionListener
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.IndStocksNotConnectBrokersCardConfig
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import `in`.raltanex.R

class NotConnectedBrokersCardView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<IndStocksNotConnectBrokersCardConfig>, BrokerSelectionListener {
    var configData: IndStocksNotConnectBrokersCardConfig? = null

    // Inflate the card layout and bind its required child views
    private val binding: RecyclerHeaderBinding by lazy {
        // Inflated with no parent, so the root is attached only when init calls addView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_broker_not_connected_card, null, false)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // missingId is moved forward before each lookup, so the error names the first view not
        // found.
        var missingId = R.id.description
        val description = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.description)
        if (description != null) {
            missingId = R.id.recycler
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
            if (recycler != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    // Leaves the lazy block with the binding; reached only when all three views
                    // were found.
                    return@lazy RecyclerHeaderBinding(root, description, recycler, title)
                }
            }
        }
        // Reached only after a failed lookup; e.g. if description is found but recycler is not,
        // missingId is R.id.recycler and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Host callback; actions raised while it is null are dropped.
     */
    var listener: BrokerSelectionListener? = null
    private var brokersAdapter: DelegatingAdapter? = null

    init {
        addView(binding.root)
        // --- Setup the inner RecyclerView ---
        binding.recycler.apply {
            val spacingInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, this.context.resources.displayMetrics
            ).toInt()
            // Brokers scroll sideways, unlike the vertical list in the connected-status card.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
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

        // Create the adapter for the horizontal list of not-connected brokers
        val delegate: ViewTypeDelegate<*, *> = NotConnectedBrokerHolder.NotConnectedBrokerDelegate(this)
        val delegates = linkedMapOf(delegate.key to delegate)

        // Kept in brokersAdapter so render can update items directly.
        val delegatingAdapter = DelegatingAdapter(delegates)
        brokersAdapter = delegatingAdapter
        binding.recycler.adapter = delegatingAdapter
    }

    override fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked) {
        listener?.onBrokerSelected(action)
    }

    /**
     * The title comes from widgetData.title and the description from footerText. The brokers sit
     * two levels down under brokersData, and a null at any level sends null to setItems.
     */
    override fun render(widgetConfig: IndStocksNotConnectBrokersCardConfig) {
        configData = widgetConfig
        val widgetData = widgetConfig.widgetData

        // Bind the title
        binding.title.bindTextWithDefaults(widgetData?.title)

        // Bind the description
        binding.description.bindTextWithDefaults(widgetData?.footerText)

        // Set the horizontal list of disconnected brokers on the adapter
        brokersAdapter?.setItems(widgetData?.brokersData?.brokers?.toMutableList(), null)
    }

    /**
     * The payload is unused; each update redraws the whole card.
     */
    override fun renderWithPayload(widgetConfig: IndStocksNotConnectBrokersCardConfig, payload: Any) {
        render(widgetConfig)
    }
}
