/*
 * Builds a bordered card that shows an optional tag pill, a title and a vertical list of info
 * cards, and relays broker toggle events from that list to an outer listener. The view binding is
 * created when the view is constructed, so a layout missing a required child fails at construction
 * time. render stores the config and binds the header and list. onBrokerSelected later rebuilds
 * the list from that stored config, so it only has data to work with after at least one render
 * call.
 */
package broker.connect.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.ConnectCardBinding
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.setItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksConnectBrokerCardConfig
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import `in`.raltanex.R
import app.config.WidgetRenderer

class BrokerConnectCardView(context: Context) : FrameLayout(context, null, 0),WidgetRenderer<IndStocksConnectBrokerCardConfig>, BrokerSelectionListener {
    /**
     * Inflates with no parent and looks up each required child in a fixed order: card, recycler,
     * tag, tagGuide, then title. missingId is advanced before each lookup, so the exception names
     * the first view that is absent. The Guideline is only checked for presence and is not kept in
     * the binding.
     */
    private val binding: ConnectCardBinding by lazy {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_broker_connect_card, null, false)
        // Tracks which required child is being looked up, for the error message
        var missingId = R.id.card
        val cardLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.card)
        if (cardLayout != null) {
            missingId = R.id.recycler
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler)
            if (recyclerView != null) {
                missingId = R.id.tag
                val tagText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tag)
                if (tagText != null) {
                    missingId = R.id.tagGuide
                    if (ViewBindings.findChildViewById<Guideline>(rootView, R.id.tagGuide) != null) {
                        missingId = R.id.title
                        val titleText = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
                        if (titleText != null) {
                            return@lazy ConnectCardBinding(tagText, titleText, rootView as ConstraintLayout, cardLayout, recyclerView)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var listener: BrokerSelectionListener? = null
    var configData: IndStocksConnectBrokerCardConfig? = null
    private var adapter: DelegatingAdapter? = null
    init {
        // Reading binding here forces the lazy inflation, so a missing view throws from the
        // constructor rather than from the first render.
        addView(binding.rootLayout)

        // A local copy avoids going through the lazy delegate on every access below.
        val binding = binding
        binding.recyclerView.run {
            // Each item gets a 4dp margin on its left and right and a 6dp margin on its top and
            // bottom, converted to whole pixels.
            val horizontalMargin = numberToDp(4, context).toInt()
            val verticalMargin = numberToDp(6, context).toInt()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Turns off nested scrolling for this list, so scroll gestures are not chained through
            // it to a scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecoration(
                MarginItemDecoration(horizontalMargin, horizontalMargin, verticalMargin, verticalMargin, false)
            )
            val delegates = LinkedHashMap<Any?, ViewTypeDelegate<*, *>>()
            // This view is passed to the delegate as the BrokerSelectionListener, so toggles
            // raised from an info card can reach onBrokerSelected below.
            val infoCardsDelegate: ViewTypeDelegate<*, *> = InfoCardsViewHolder.InfoCardsDelegate(this@BrokerConnectCardView)
            delegates[infoCardsDelegate.viewType] = infoCardsDelegate
            // Inside run, the bare adapter name resolves to RecyclerView.adapter, which attaches
            // the adapter to the list; also then keeps the same instance in this class's field for
            // later setItems calls.
            adapter = DelegatingAdapter(delegates)
                .also { this@BrokerConnectCardView.adapter = it }
        }
    }
    override fun render(
        widgetConfig: IndStocksConnectBrokerCardConfig,
    ) {
        // Kept so that onBrokerSelected can rebuild the list from the last rendered data.
        configData = widgetConfig
        val data = widgetConfig.widgetData
        binding.apply {
            // The block receives a non-null tag. Text falls back to white and the background to
            // blue when the colour strings cannot be parsed, and the 40dp corner radius gives the
            // tag a pill shape.
            tagText.bindAndToggleVisibility(data?.tag) { tag ->
                text = tag.title
                setTextColor(
                    tag.textColor.parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white))
                )

                background = DrawableFactory.createInsetLayer(
                    tag.bgColor.parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue)
                    ),
                    cornerRadius = numberToDp(40, context),
                )
            }
            titleText.bindTextWithDefaults(text = data?.title)

            // The card outline is 8dp rounded corners with a 1dp light grey stroke, and it does
            // not depend on the config.
            cardLayout.background = DrawableFactory.createInsetLayer(
                cornerRadius = numberToDp(8, context),
                strokeWidth = numberToDp(1, context).toInt(),
                strokeColor = ContextCompat.getColor(context, R.color.indcolors_grey_light)
            )

        }

        // Null entries are dropped before the list is submitted. When infoCards is absent, null is
        // passed to setItems instead of a list.
        adapter?.setItems(data?.infoCards?.filterNotNull(), null)

    }

    override fun renderWithPayload(
        widgetConfig: IndStocksConnectBrokerCardConfig,
        payload: Any,
    ) {
        // The payload is ignored and the whole card is bound again.
        render(widgetConfig)
    }

    override fun onBrokerSelected(
        clicked: BrokerConnectAction.HeaderToggleClicked,
    ) {
        // Copies each non-null card and sets its body's showByDefault to the toggle value, so
        // toggle = true marks every body as shown by default. A card with a null body is kept with
        // its body still null. configData itself is not changed, so the next render brings back
        // the original flags. If render has not run yet, items is null.
        val items = configData?.widgetData?.infoCards?.mapNotNull {
            it?.copy(
                body = it.body?.copy(
                    showByDefault = clicked.toggle
            ))
        }
        adapter?.setItems(items, null)
        // The list is updated first, then the event is passed on to the outer listener if one is
        // set.
        listener?.onBrokerSelected(clicked)
    }
}
