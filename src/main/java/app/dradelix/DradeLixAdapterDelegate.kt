/*
 * Adapts DradeLixWidgetConfig items to a RecyclerView list through a ViewTypeDelegate. Diffing
 * treats configs with the same id as one row and compares their content by equality. A changed row
 * gets its new config as the bind payload. Each holder wraps a DradeLixWidget built with the
 * shared lifecycle and widget listener, and binding passes the config, plus the payload when there
 * is one, to that widget.
 */
package app.dradelix

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.DradeLixWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DradeLixAdapterDelegate(private val lifecycle: Lifecycle, private val widgetListener: WidgetCallbacks) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DradeLixWidgetConfig::class.java) {
    /**
     * Rows match on id alone, so a config whose other fields change is still the same row, and
     * areContentsTheSame then decides whether it must rebind.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as DradeLixWidgetConfig).id == (newItem as DradeLixWidgetConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = (oldItem as DradeLixWidgetConfig) == (newItem as DradeLixWidgetConfig)

    /**
     * The payload is the new config itself, so onBindWithPayload gets that same config as both
     * item and payload.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // This bare cast only checks the type and throws ClassCastException for any item that is
        // not a DradeLixWidgetConfig.
        oldItem as DradeLixWidgetConfig
        return newItem as DradeLixWidgetConfig
    }

    override fun onBind(item: Any, holder: RecyclerView.ViewHolder) {
        val config = item as DradeLixWidgetConfig
        // Both casts assume the holder was made by onCreateHolder, which always wraps a
        // DradeLixWidget.
        val widgetHolder = holder as WidgetViewHolder<*>
        val widget = widgetHolder.widget as DradeLixWidget
        widget.bindConfig(config)
    }

    override fun onBindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as DradeLixWidgetConfig
        val widgetHolder = holder as WidgetViewHolder<*>
        val widget = widgetHolder.widget as DradeLixWidget
        widget.bindPayload(config, payload)
    }

    override fun onCreateHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(DradeLixWidget(parent.context, lifecycle, widgetListener), false, 30)

    /**
     * Must equal the type of DradeLixWidget.getWidgetType, both taken from
     * STORIES_PREVIEW_WIDGET.
     */
    override fun getViewType(): Int = WidgetType.STORIES_PREVIEW_WIDGET.typeInt
}
