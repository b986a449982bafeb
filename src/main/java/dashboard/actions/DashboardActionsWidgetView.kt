/*
 * A FrameLayout that draws the actions widget as an optional title above an inner RecyclerView of
 * action cards. Each render rebuilds the inner list from the config. It picks the orientation,
 * swaps in a new spacing decoration, makes a fresh ActionItemDelegate and DelegatingAdapter, sets
 * a linear layout manager and submits the action list. viewListener must be assigned before
 * render, because the delegate captures it at that point.
 */
package dashboard.actions

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.common.format.numberToDp
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.DashboardActionsBinding
import app.actionmodel.CardSpacingDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class DashboardActionsWidgetView(
    context: Context,
) : FrameLayout(context, null, 0), WidgetRenderer<DashboardActionsWidgetConfig> {

    /**
     * The layout is inflated without a parent and attached once in init.
     */
    private val binding by lazy { DashboardActionsBinding.inflate(LayoutInflater.from(context)) }
    var viewListener: WidgetCallbacks? = null
    private val snapHelper by lazy { PagerSnapHelper() }
    private lateinit var adapter: DelegatingAdapter
    private var spacingDecoration: CardSpacingDecoration? = null

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: DashboardActionsWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        val data = widgetConfig.widgetData
        if(data?.title.isNullOrEmpty()) {
            ViewUtils.hide(binding.tvDashboardActionsTitle)
        } else {
            binding.tvDashboardActionsTitle.text = data?.title
            ViewUtils.show(binding.tvDashboardActionsTitle)
        }

        // Any value other than "horizontal" in any letter case, including null, gives a vertical
        // list.
        val orientation = if ("horizontal".equals(data?.orientation, ignoreCase = true)) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        }

        // Removing the earlier decoration keeps repeated renders from stacking extra spacing onto
        // the cards.
        spacingDecoration?.let(binding.recyclerView::removeItemDecoration)
        // Vertical lists use 6dp above and below and 12dp at the sides; horizontal lists use 2dp
        // and 6dp.
        val topBottom = numberToDp(if (orientation == RecyclerView.VERTICAL) 6 else 2, context).toInt()
        val startEnd = numberToDp(if (orientation == RecyclerView.VERTICAL) 12 else 6, context).toInt()

        binding.recyclerView.addItemDecoration(
            CardSpacingDecoration(
                topBottom,
                topBottom,
                startEnd,
                startEnd,
                orientation
            ).also {
                spacingDecoration = it
            }
        )

        binding.recyclerView.isNestedScrollingEnabled = false
        // The delegates are keyed by delegate.key, and this map holds only the action-card
        // delegate.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val delegate = ActionItemViewHolder.ActionItemDelegate(orientation, viewListener)
        delegates[delegate.key] = delegate
        adapter = DelegatingAdapter(delegates)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = if (orientation == RecyclerView.HORIZONTAL) {
            // PagerSnapHelper makes a horizontal swipe settle on one card at a time.
            snapHelper.attachToRecyclerView(binding.recyclerView)
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        ViewUtils.submitList(adapter, data?.actionsList, null)
    }

    /**
     * The payload is ignored, and a payload update does a full render.
     */
    override fun renderWithPayload(widgetConfig: DashboardActionsWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
