/*
 * Connects GenericTitleSubtitleImageWidgetConfig items in a RecyclerView to
 * GenericTitleSubtitleImageWidget. createViewHolder wraps a new widget that carries the delegate's
 * lifecycle, state holder and callbacks. bind and bindWithPayload cast the holder back to reach
 * that widget. The diff hooks compare ids for identity and data for content.
 */
package app.pagemodel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GenericTitleSubtitleImageDelegate (
    private val lifecycle: Lifecycle? = null,
    private val stateHolder: StateHolder? = null,
    private val widgetCallbacks: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(GenericTitleSubtitleImageWidgetConfig::class.java) {

    /**
     * This method and bindWithPayload cast blindly, so they only work on holders made by this
     * delegate's createViewHolder and on configs of the registered class.
     */
    override fun bind(
        `object`: Any,
        viewHolder: RecyclerView.ViewHolder
    ) {
        (viewHolder as WidgetViewHolder<*>)
            .widget
            .let { it as GenericTitleSubtitleImageWidget }
            .bindConfig(
                (`object` as GenericTitleSubtitleImageWidgetConfig)
            )
    }

    /**
     * Only data is compared, so a change in any other config field does not by itself mark the
     * item as changed.
     */
    override fun areContentsTheSame(o1: Any, o2: Any): Boolean {
        val a = o1 as GenericTitleSubtitleImageWidgetConfig
        val b = o2 as GenericTitleSubtitleImageWidgetConfig
        return a.data == b.data
    }

    /**
     * Items with equal ids are treated as the same row, even when their data differs.
     */
    override fun areItemsTheSame(o1: Any, o2: Any): Boolean {
        val a =  (o1 as GenericTitleSubtitleImageWidgetConfig)
        val b = (o2 as GenericTitleSubtitleImageWidgetConfig)
        return a.id  == b.id
    }

    /**
     * The payload is whatever getChangePayload returned, which here is the newer config itself.
     */
    override fun bindWithPayload(
        `object`: Any,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as WidgetViewHolder<*>)
            .widget
            .let { it as GenericTitleSubtitleImageWidget }
            .bindPayload(
                (`object` as GenericTitleSubtitleImageWidgetConfig),
                payload
            )
    }

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            GenericTitleSubtitleImageWidget(
                context = viewGroup.context,
                stateHolder = this.stateHolder,
                viewListener = this.widgetCallbacks,
                lifecycle = this.lifecycle
            )
        )
    }

    /**
     * Must match the widget type that GenericTitleSubtitleImageWidget reports, so the row and its
     * widget agree.
     */
    override fun viewType(): Int {
        return WidgetType.GENERIC_IMAGE_TITLE_SUBTITLE_WIDGET.typeInt
    }

    /**
     * Always returns the new config and never null, so every content change comes through as a
     * payload bind. old is cast but not used.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val old = oldItem as GenericTitleSubtitleImageWidgetConfig
        val new = newItem as GenericTitleSubtitleImageWidgetConfig
        return new
    }
}
