/*
 * A RecyclerView that lays out the items of a TitleSubtitleItemsWidgetConfig. render picks a
 * layout manager from the widget's orientation, builds a fresh DelegatingAdapter around one
 * TitleSubtitleDelegate and submits the list. renderWithPayload only resubmits the list to the
 * adapter already built. viewListener is passed into the delegate when the adapter is created, so
 * it must be set before render for item callbacks to reach it.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.creditcard.LayoutType
import app.creditcard.TitleSubtitleItemsWidgetConfig
import galvotro.TitleSubtitleViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults

class TitleSubtitleItemsWidgetView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0), WidgetRenderer<TitleSubtitleItemsWidgetConfig> {

    /**
     * Stays null until the first render that has widgetData, so a renderWithPayload call before
     * then submits nothing.
     */
    private var delegatingAdapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        clipToPadding = false
    }

    override fun render(config: TitleSubtitleItemsWidgetConfig) {
        // Without widgetData, nothing is applied, not even spacing or padding.
        val widgetData = config.widgetData ?: return
        // A missing or unknown orientation falls back to GRID (getOrientation).
        val orientation = widgetData.getOrientation()

        applySpacingDefaults(config, 16, 16)
        applyWidgetPaddingDefaults(config)

        // Defaults to 2 and is used only by the GRID and STAGGERED managers.
        val spanCount   = widgetData.spanCount ?: 2

        this.layoutManager = when (orientation) {
            LayoutType.GRID        -> GridLayoutManager(context, spanCount)
            LayoutType.HORIZONTAL  -> LinearLayoutManager(context, HORIZONTAL, false)
            LayoutType.STAGGERED   -> StaggeredGridLayoutManager(spanCount, VERTICAL)
            LayoutType.VERTICAL -> LinearLayoutManager(context, VERTICAL, false)
            else -> LinearLayoutManager(context)
        }

        delegatingAdapter = LinkedHashMap<Any, ViewTypeDelegate<*, *>>().apply {
            // The delegate receives the same orientation used for the layout manager, along with
            // itemWidthRatio, which may be null.
            TitleSubtitleViewHolder.TitleSubtitleDelegate(
                orientation = orientation,
                widthRatio = widgetData.itemWidthRatio,
                listener = viewListener
            ).also { delegate ->
                this[delegate.itemClass] = delegate
            }
        }.run {
            DelegatingAdapter(this)
        }
        this.adapter = delegatingAdapter
        delegatingAdapter?.submitItems(widgetData.list, null)
    }

    override fun renderWithPayload(config: TitleSubtitleItemsWidgetConfig, payload: Any) {
        if (payload is TitleSubtitleItemsWidgetConfig) {
            // Only the list is replaced. Orientation, span count, spacing and listener from the
            // payload are not applied again.
            delegatingAdapter?.submitItems(payload.widgetData?.list, null)
        }
    }
}
