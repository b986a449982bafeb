/*
 * Shows a card with a title and a vertical list of ToggleDetailWidgetListItem rows, of which at
 * most one row with a sublist is selected. render stores the config, applies spacing and padding,
 * builds the adapter once, renumbers the list items and submits them. A tap rebuilds the adapter's
 * current list with the new selection and resubmits it. widgetConfig must be assigned before the
 * adapter is first built, because setupAdapter reads removeLegacyPadding from it.
 */
package toggledetail

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.MarginItemDecoration
import app.cards.SwipeAttacher
import com.raltanex.common.indwidget.toggledetailwidget.ToggleDetailWidgetConfig
import com.raltanex.common.model.applyToTextView
import databinding.ViewToggleDetailWidgetBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.setItems
import viewhelpers.setupIndicator
import app.common.format.numberToDp
import app.config.WidgetRenderer
import app.config.applyPadding
import app.config.applySpacingDefaults

class ToggleDetailWidget2 @JvmOverloads constructor(context: Context,) : CardView(context, null, 0), WidgetRenderer<ToggleDetailWidgetConfig> {

    /**
     * Inflated without a parent; init adds the root to this card.
     */
    private val binding by lazy {
        ViewToggleDetailWidgetBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Reading this property runs setupAdapter exactly once. Later renders never rebuild the
     * adapter or change the item decoration.
     */
    private val initAdapterV by lazy { setupAdapter() }
    private var adapter: DelegatingAdapter? = null
    private var widgetConfig: ToggleDetailWidgetConfig? = null

    init {
        addView(binding.root)
        setRadius(12.numberToDp(context))

        binding.carousalWidget.dotIndicatorCarousal.let { binding.carousalWidget.viewpagerCarousal.setupIndicator(it) }
    }

    private fun setupAdapter() {
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // Tapping an item that has a sublist selects it and deselects the others; tapping it again deselects it.
        val toggleDetailDelegate = ToggleDetailViewHolder.ToggleDetailDelegate { item ->
            if (item.sublist.isNullOrEmpty()) return@ToggleDetailDelegate

            val updatedItems = mutableListOf<ToggleDetailWidgetListItem>()
            // Example with ids 0, 1, 2: tapping unselected row 1 makes only row 1 selected.
            // Tapping it again, while its isSelected is true, clears all three.
            adapter?.currentList?.filterIsInstance<ToggleDetailWidgetListItem>()?.forEach { widget ->
                updatedItems += widget.copy(
                    isSelected = (item.id == widget.id && item.isSelected != true)
                )
            }
            adapter?.setItems(updatedItems, null)
        }
        delegates[toggleDetailDelegate.modelClass] = toggleDetailDelegate
        adapter = DelegatingAdapter(delegates)
        binding.carousalWidget.viewpagerCarousal.apply {
            layoutManager = LinearLayoutManager(this@ToggleDetailWidget2.context, RecyclerView.VERTICAL, false)
            // Read only when the adapter is first built, so only the first rendered config decides
            // the margins.
            val removeLegacyPadding = widgetConfig?.widgetData?.removeLegacyPadding == true
            if (removeLegacyPadding) {
                addItemDecoration(
                    MarginItemDecoration(
                        top = 0,
                        bottom = 0,
                        left = 0,
                        right = 0,
                    )
                )
            } else {
                addItemDecoration(
                    MarginItemDecoration(0, 16)
                )
            }
            // The qualifier is needed because inside apply a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ToggleDetailWidget2.adapter
        }
        SwipeAttacher.attachSwipeListener(binding.carousalWidget.viewpagerCarousal)
    }

    override fun render(widgetConfig: ToggleDetailWidgetConfig) {
        this.widgetConfig = widgetConfig

        applySpacingDefaults(widgetConfig)
        applyPadding(2, 2, 0, 16, context, binding.root, widgetConfig.widgetPaddingData)

        initAdapterV
        // Ids are replaced by positions (0, 1, 2, ...) so that the id comparison in the tap
        // handler matches exactly one row. If list is absent, items is null and that null is
        // passed to setItems.
        val items = widgetConfig.widgetData?.list?.mapIndexed { index, item -> item.copy(id = index) }
        widgetConfig.widgetData?.title.applyToTextView(binding.tvTitle1)
        adapter?.setItems(items, null)
    }

    override fun renderWithPayload(widgetConfig: ToggleDetailWidgetConfig, payload: Any) {
        // Only a payload that is itself a ToggleDetailWidgetConfig re-renders, and it is the
        // payload that is rendered, not the widgetConfig parameter. Any other payload is ignored.
        if(payload is ToggleDetailWidgetConfig) {
            render(payload)
        }
    }
}
