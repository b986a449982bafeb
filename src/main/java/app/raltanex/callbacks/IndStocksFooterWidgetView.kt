/*
 * Shows a footer card as a horizontal row of CTA buttons inside a FrameLayout. The list binding is
 * inflated and added as the only child during construction. The first render forces lazy setup of
 * the RecyclerView, which builds the delegating adapter, and every render then pushes the config's
 * non-null buttons into that adapter. widgetListener must be set before the first render, because
 * the CTA delegate captures it only once, when the adapter is built.
 */
package app.raltanex.callbacks

import app.share.delegate.DelegatingAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.ListContainerBinding
import app.cards.MarginItemDecoration
import widgets.FooterItemViewHolder
import app.common.format.numberToDp
import app.miniapp.widgets.GraphWidgetListener
import app.common.view.hide
import app.common.view.updateItems
import app.config.WidgetRenderer
import androidx.lifecycle.Lifecycle

class IndStocksFooterWidgetView(
    context: Context,
) : FrameLayout(context, null, 0), WidgetRenderer<IndStocksDetailFooterCardConfig> {

    var viewListener: GraphWidgetListener? = null

    var lifecycle: Lifecycle? = null

    var widgetListener: WidgetCallbacks? = null

    private var adapter: DelegatingAdapter? = null
    /**
     * Inflated without a parent, then attached in init.
     */
    private val binding = ListContainerBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /** The footer list, set up on first access. */
    val initAdapter: RecyclerView by lazy {
        // The values 7 and 8 are converted with numberToDp and truncated to whole pixels before
        // they reach the decoration.
        val top = 7.numberToDp(context).toInt()
        val horizontal = 8.numberToDp(context).toInt()
        binding.rv.apply {
            addItemDecoration(MarginItemDecoration(0, top, horizontal, horizontal, false))
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The adapter must be built before the next line reads the field, or the RecyclerView
            // would be given null. The qualified name selects this view's field rather than
            // RecyclerView.adapter.
            getIndAdapter()
            adapter = this@IndStocksFooterWidgetView.adapter
        }
    }

    private fun getIndAdapter() {
        val ctaDelegate = FooterItemViewHolder.CtaDelegate(viewListener = widgetListener)
        adapter = DelegatingAdapter(
            linkedMapOf(ctaDelegate.itemClass to ctaDelegate),
        )
    }

    override fun render(widgetConfig: IndStocksDetailFooterCardConfig) {
        // Reading the lazy property runs the setup on the first render only; later renders just
        // update the items.
        initAdapter
        binding.rv.visibility = View.VISIBLE
        adapter?.also { adapter ->
            adapter.updateItems(widgetConfig.widgetData?.buttons?.let { it.filterNotNull() }, null)
        }
    }

    /**
     * The payload is ignored and the whole config is rendered again.
     */
    override fun renderWithPayload(widgetConfig: IndStocksDetailFooterCardConfig, payload: Any) =
        render(widgetConfig)
}
