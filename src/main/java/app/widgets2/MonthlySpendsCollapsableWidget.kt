/*
 * Renders a card with three titles, a spend graph and a vertical monthly spends list that can
 * collapse to a few rows. Construction styles the card, builds a DelegatingAdapter with one
 * delegate for the list and attaches it to the list's RecyclerView. render stores the config, sets
 * the initial collapse state once, wires the toggle icon and calls refresh. refresh sets the
 * titles, pushes graph data and then calls updateItemsVisibility. ToggleClickListener changes
 * collapseState and calls updateItemsVisibility again, which trims the list and hides or shows the
 * graph.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.ExpandState
import app.creditcard.MonthlySpendsCollapsableWidgetConfig
import app.ui.binding.MonthlySpendsBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.dpToPx
import app.common.format.numberToDp
import `in`.raltanex.R
import app.ui.bindImageUrl
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems as updateWithDiff
import galvotro.MonthlySpendsDelegate

class MonthlySpendsCollapsableWidget(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<MonthlySpendsCollapsableWidgetConfig> {

    val binding: MonthlySpendsBinding = MonthlySpendsBinding.inflate(
        LayoutInflater.from(context),
    )

    /**
     * Read by refresh and updateItemsVisibility, so it must be set before either one runs.
     */
    var config: MonthlySpendsCollapsableWidgetConfig? = null

    var collapseState: ExpandState? = null

    /**
     * Assigned from outside; ToggleClickListener calls its setPadding with the config id when the
     * card expands.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * The adapter of rvMonthlySpends only; the graph's adapter is separate and is reached through
     * spendEarnGraph.
     */
    var adapter: DelegatingAdapter? = null

    init {
        radius = 12.numberToDp(context)
        setStrokeColor(ContextCompat.getColor(context, R.color.indcolors_grey_light))
        strokeWidth = 0.5.dpToPx(context).toInt()
        addView(binding.root)

        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()

        MonthlySpendsDelegate().let {
            delegates[it.itemClass] = it
        }

        adapter = DelegatingAdapter(delegates)

        binding.rvMonthlySpends.apply {
            adapter = this@MonthlySpendsCollapsableWidget.adapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            // With nested scrolling and overscroll turned off, the list does not scroll or glow on
            // its own inside a scrolling parent.
            isNestedScrollingEnabled = false
        }
    }

    override fun render(widgetConfig: MonthlySpendsCollapsableWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        config = widgetConfig

        // When widgetProperties is null the config is still stored, but the icon, the titles and
        // the lists are left unchanged.
        widgetConfig.widgetProperties?.let { properties ->

            if (collapseState == null) {
                collapseState =
                    if (config?.widgetProperties?.currentState?.lowercase() ==
                        ExpandState.COLLAPSED.name.lowercase()
                    ) {
                        ExpandState.COLLAPSED
                    } else {
                        ExpandState.EXPANDED
                    }
            }

            with(binding) {
                ivCollapseExpand.bindImageUrl(properties.icon, context)
                ivCollapseExpand.setOnClickListener(ToggleClickListener(this@MonthlySpendsCollapsableWidget))
            }

            refresh()
        }
    }

    override fun renderWithPayload(
        widgetConfig: MonthlySpendsCollapsableWidgetConfig,
        payload: Any
    ) {
        if (payload is MonthlySpendsCollapsableWidgetConfig) {
            // A payload refresh skips the icon and listener setup and keeps the current
            // collapseState.
            config = payload
            refresh()
        }
    }

    fun refresh() {
        val data = config
        val binding = binding
        data?.widgetProperties?.let { properties ->
            with(binding) {
                properties.title1.applyToTextView(title1)
                properties.title2.applyToTextView(title2)
                properties.title3.applyToTextView(title3)
            }
        }

        config?.widgetProperties?.graph?.let { graph ->
            (binding.spendEarnGraph.adapter as? DelegatingAdapter)?.updateWithDiff(graph.graphData, null)
        }
        updateItemsVisibility()
    }

    /**
     * Collapsed shows the first maxVisible items, defaulting to 1 and capped at the list size, and
     * hides the graph: with 4 items and a null maxVisible only 1 is shown. Expanded shows the
     * whole list and the graph.
     */
    fun updateItemsVisibility() {
        with(binding) {
            if (collapseState == ExpandState.COLLAPSED) {
                adapter?.updateWithDiff(
                    config?.widgetProperties?.list?.let { items ->
                        items.subList(0, minOf(config?.widgetProperties?.maxVisible ?: 1, items.size))
                    },
                    null
                )
                spendEarnGraph.hide()
            } else {
                adapter?.updateWithDiff(
                    config?.widgetProperties?.list,
                    null
                )
                spendEarnGraph.show()
            }
        }
    }
}
