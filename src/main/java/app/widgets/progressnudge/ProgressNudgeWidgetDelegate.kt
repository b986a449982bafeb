/*
 * Adapts ProgressNudgeWidgetConfig items to a RecyclerView. createViewHolder wraps a new
 * ProgressNudgeWidgetView, which receives the possibly null listener, in a WidgetViewHolder.
 * bindViewHolder then passes each config to that view's bindWidget. Entries match by id and
 * compare by the config's equals.
 */
package app.widgets.progressnudge

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class ProgressNudgeWidgetDelegate(private val listener: WidgetCallbacks?) : ViewTypeDelegate<ProgressNudgeWidgetConfig, RecyclerView.ViewHolder>(ProgressNudgeWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(ProgressNudgeWidgetView(parent.context, listener))
    }

    override fun areItemsTheSame(oldItem: ProgressNudgeWidgetConfig, newItem: ProgressNudgeWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProgressNudgeWidgetConfig, newItem: ProgressNudgeWidgetConfig): Boolean {
        return oldItem == newItem
    }

    /**
     * The cast targets ProgressNudgeWidgetView itself, the view built in createViewHolder. A
     * holder from another delegate throws ClassCastException.
     */
    override fun bindViewHolder(item: ProgressNudgeWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as ProgressNudgeWidgetView).bindWidget(item)
        }
    }

    override fun getViewType(): Int = WidgetType.PROGRESS_NUDGE_WIDGET.typeInt
}
