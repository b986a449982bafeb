/*
 * Adapter delegate that builds a TimerTextWidget with the given Lifecycle and WidgetCallbacks,
 * wraps it in a WidgetViewHolder and binds each TimerTextWidgetConfig through bindData.
 */
package brivano

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.selvonex.TimerTextWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets2.TimerTextWidget

class TimerWidgetDelegate(private val lifecycleOwner: Lifecycle,private val listener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    TimerTextWidgetConfig::class.java
) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TimerTextWidgetConfig).id == (newItem as TimerTextWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Only widgetProperties are compared, so a change in any other field of a config with the
        // same id does not trigger a rebind.
        return (oldItem as TimerTextWidgetConfig).widgetProperties == (newItem as TimerTextWidgetConfig).widgetProperties
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Every widget created by this delegate shares the single Lifecycle passed in as
        // lifecycleOwner.
        val widget = TimerTextWidget(context,lifecycleOwner, listener)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int = WidgetType.TIMER_TEXT_WIDGET.typeInt

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as TimerTextWidgetConfig
        val vh = holder as WidgetViewHolder<*>
        with(vh.widget as TimerTextWidget) {
            bindData(data)
        }
    }
}
