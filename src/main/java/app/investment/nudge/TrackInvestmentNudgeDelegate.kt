/*
 * Plugs the nudge widget into a delegate-driven RecyclerView list. createViewHolder wraps a new
 * TrackInvestmentNudgeViewHolder that receives the callbacks, and bindViewHolder passes each
 * TrackInvestmentNudgeWidgetConfig to it.
 */
package app.investment.nudge

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TrackInvestmentNudgeDelegate(
    val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    TrackInvestmentNudgeWidgetConfig::class.java
) {

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as TrackInvestmentNudgeWidgetConfig).let {
            ((holder as WidgetViewHolder<*>).widget as TrackInvestmentNudgeViewHolder).bindConfig(it)
        }
    }

    /**
     * Items match by id, so a changed config that keeps its id is updated in place rather than
     * treated as a new item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as TrackInvestmentNudgeWidgetConfig).id == (newItem as TrackInvestmentNudgeWidgetConfig).id

    /**
     * Data class equality covers only widgetData, the one primary constructor property, so fields
     * inherited from WidgetConfig never decide whether an item rebinds.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as TrackInvestmentNudgeWidgetConfig) == (newItem as TrackInvestmentNudgeWidgetConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = TrackInvestmentNudgeViewHolder(parent.context, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int = WidgetType.TRACK_INVESTMENT_NUDGE.typeInt
}
