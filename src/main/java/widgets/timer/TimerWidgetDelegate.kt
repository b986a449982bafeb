/*
 * Binds TimerWidgetConfig items to TimerWidgetItem widgets in a RecyclerView. The NavWidgetActions
 * passed in is kept as a WidgetCallbacks and given to each new TimerWidgetItem. Full binds call
 * bindConfig and partial binds call bindPayload. Ids decide identity, equals decides content, and
 * the new config is the payload.
 */
package widgets.timer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.timerWidget.model.TimerWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.NavWidgetActions

class TimerWidgetDelegate(viewListener: NavWidgetActions) :
    ViewTypeDelegate<TimerWidgetConfig, RecyclerView.ViewHolder>(TimerWidgetConfig::class.java) {
    /**
     * This assignment compiles only because NavWidgetActions is a WidgetCallbacks; nothing beyond
     * WidgetCallbacks is used from it.
     */
    private val viewListener: WidgetCallbacks = viewListener

    override fun getViewType(): Int = WidgetType.TIMER_WIDGET.typeInt
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(TimerWidgetItem(parent.context, viewListener))

    override fun areItemsTheSame(
        oldItem: TimerWidgetConfig,
        newItem: TimerWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TimerWidgetConfig,
        newItem: TimerWidgetConfig
    ): Boolean = oldItem == newItem

    /**
     * The payload is a TimerWidgetConfig, the type that TimerWidgetView.renderWithPayload checks
     * for before it rerenders.
     */
    override fun getChangePayload(
        oldItem: TimerWidgetConfig,
        newItem: TimerWidgetConfig
    ): Any?  = newItem

    override fun bindWithPayload(item: TimerWidgetConfig, holder: RecyclerView.ViewHolder,
      payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as TimerWidgetItem).bindPayload(item, payload)
    }

    override fun bind(item: TimerWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TimerWidgetItem).bindConfig(item)
    }
}
