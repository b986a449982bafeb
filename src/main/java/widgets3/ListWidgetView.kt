/*
 * Shows a risk-card config as a title above a vertical RecyclerView fed by a DelegatingAdapter
 * with three item delegates. bind stores the config, runs setupAdapter once through a lazy
 * property, sets the title, pushes the card list and records the selected id. refreshItems
 * rebuilds the current list so that one position is marked selected or loading, and writes that
 * item's id back into the stored config. setupAdapter reads the stored config for spacing and
 * captures viewListener, so both must be in place before the first bind.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.MyStockItemWidgetConfigData
import app.cards.ListSpacingDecoration
import app.common.view.updateItems
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RecyclerTitleBinding
import app.widget.delegate.RiskCardWidgetDelegate
import app.widget2.FdCardData
import app.widget2.RiskCardData
import app.widget2.RiskCardWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import galvotro.MyStocksDelegate
import galvotro.RadioCardWidgetDelegate

class ListWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    private val binding: RecyclerTitleBinding by lazy { RecyclerTitleBinding.inflate(LayoutInflater.from(context)) }
    private var adapter: DelegatingAdapter? = null
    /**
     * A lazy of Unit. Reading it runs setupAdapter exactly once, and later reads do nothing.
     */
    private val initAdapterV by lazy { setupAdapter() }
    /**
     * Written by bind and refreshItems through selectedId, and read by setupAdapter for item
     * spacing.
     */
    private var widgetConfig: RiskCardWidgetConfig? = null

    init {
        addView(binding.root)
    }

    // ─── binding ─────────────────────────────────────────────────────────────

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as RiskCardWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payLoad: Any) {
        // A payload that is itself a RiskCardWidgetConfig replaces the config. Any other payload
        // falls back to casting the full config.
        if (payLoad is RiskCardWidgetConfig) bind(payLoad)
        else bind(widgetConfig as RiskCardWidgetConfig)
    }

    fun bind(widgetConfig: RiskCardWidgetConfig) {
        this.widgetConfig = widgetConfig
        // Lazily inflate and wire up the RecyclerView
        initAdapterV
        applySpacingDefaults(this, widgetConfig, 16, 16)

        widgetConfig.riskCardWidgetData?.title.applyToTextView(binding.tvTitle)
        adapter?.updateItems(widgetConfig.riskCardWidgetData?.cardList, null)

        // Every selected item overwrites selectedId, so the last selected one wins. If no item is
        // selected, the previous selectedId stays.
        widgetConfig.riskCardWidgetData?.cardList?.forEach { item ->
            if (item.isSelected == true) {
                this.widgetConfig?.riskCardWidgetData?.selectedId = item.id
            }
        }

        viewListener?.clearWidgets()

        // This flag only triggers defaultSetPadding for the widget id. The RecyclerView's own
        // nested scrolling stays off whatever the flag says.
        if (widgetConfig.riskCardWidgetData?.isNestedScrollingEnabled == true) {
            viewListener?.defaultSetPadding(widgetConfig.id)
        }
    }

    // ─── adapter setup ───────────────────────────────────────────────────────

    fun setupAdapter() {
        val riskCardWidgetDelegate = RiskCardWidgetDelegate(CtaClickHandler(this))
        val radioCardWidgetDelegate = RadioCardWidgetDelegate(IntSelectionCallback(this))
        // viewListener is captured here, so if it is still null at the first bind, this delegate
        // keeps null.
        val myStockItemWidgetDelegate = MyStocksDelegate(viewListener, RetryCallback(this))

        // Delegates are keyed by the item class they handle. A second delegate with the same
        // itemClass would replace the earlier entry.
        adapter = DelegatingAdapter(
            linkedMapOf<Any, ViewTypeDelegate<*, *>>().also {
                it[myStockItemWidgetDelegate.itemClass] = myStockItemWidgetDelegate
                it[riskCardWidgetDelegate.itemClass] = riskCardWidgetDelegate
                it[radioCardWidgetDelegate.itemClass] = radioCardWidgetDelegate
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            isNestedScrollingEnabled = false
            adapter = this@ListWidgetView.adapter
            // scaledDensity makes the gap follow the font scale. For example, 16 at scaledDensity
            // 2.0 gives 32 px, and a null spacing falls back to 16. The fraction is truncated by
            // toInt.
            val sf = context.resources.displayMetrics.scaledDensity
            val px = ((widgetConfig?.riskCardWidgetData?.verticalSpacing ?: 16) * sf).toInt()
            addItemDecoration(ListSpacingDecoration(px, 0, true, false))
        }
    }

    /**
     * Only the three known item types are copied, so any other item is dropped from the new list.
     * Risk and FD cards toggle isSelected, while stock items toggle isLoading. For example,
     * position 1 among three risk cards gives false, true, false and sets selectedId to the id of
     * the second card. An out-of-range position clears every flag and leaves selectedId unchanged.
     */
    fun refreshItems(position: Int) {
        // First, create a new list with the updated selection state
        val updatedItems = ArrayList<Any>()
        adapter?.currentList?.forEachIndexed { index, item ->
            when (item) {
                is RiskCardData -> {
                    updatedItems.add(
                        if (index == position) {
                            widgetConfig?.riskCardWidgetData?.selectedId = item.id
                            item.copy(isSelected = true)
                        } else {
                            item.copy(isSelected = false)
                        }
                    )
                }
                is FdCardData -> {
                    updatedItems.add(
                        if (index == position) {
                            widgetConfig?.riskCardWidgetData?.selectedId = item.id
                            item.copy(isSelected = true)
                        } else {
                            item.copy(isSelected = false)
                        }
                    )
                }
                is MyStockItemWidgetConfigData -> {
                    updatedItems.add(
                        if (index == position) {
                            widgetConfig?.riskCardWidgetData?.selectedId = item.id
                            item.copy(isLoading = true)
                        } else {
                            item.copy(isLoading = false)
                        }
                    )
                }
            }
        }

        // Update items
        adapter?.updateItems(updatedItems, null)
        // clearWidgets follows the list update here, just as it does at the end of bind.
        viewListener?.clearWidgets()
    }


}
