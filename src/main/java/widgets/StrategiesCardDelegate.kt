/*
 * Shows StrategiesPredictionCardWidgetConfig items through a StrategiesCardWidgetCreator in a
 * WidgetViewHolder and hands each config to it with bindConfig. Items count as the same, and as
 * unchanged, only when they are equal.
 */
package widgets

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets3.StrategiesCardWidgetCreator
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.StrategiesPredictionCardWidgetConfig
import app.config.WidgetViewHolder

class StrategiesCardDelegate(
    private val lifecycleOwner: Lifecycle,
    private val page: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StrategiesPredictionCardWidgetConfig::class.java) {

    override fun bindItem(model: Any, viewHolder: RecyclerView.ViewHolder) {
        // The holder's widget must be a StrategiesCardWidgetCreator, so a holder made elsewhere
        // fails this cast.
        val widget = (viewHolder as WidgetViewHolder<*>).widget as StrategiesCardWidgetCreator
        widget.bindConfig(model as StrategiesPredictionCardWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every widget this delegate creates gets the same non-null Lifecycle and the same page
        // callbacks, which may be null.
        val widget = StrategiesCardWidgetCreator(parent.context, lifecycleOwner, page)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        return WidgetType.STRATEGIES_CARD_WIDGET.typeInt
    }

}
