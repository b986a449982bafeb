/*
 * Connects StopLossPositionWidgetConfig items to a list through a StoplossPositionWidgetHolder
 * wrapped in a WidgetViewHolder. The widget gets the shared Lifecycle and callbacks. Rows are
 * matched by id and compared by equality, and every bind goes through bindViewHolder because no
 * payload methods are declared here.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.StoplossPositionWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.StopLossPositionWidgetConfig
import app.config.WidgetViewHolder

class StoplossPositionDelegate(
    private val lifecycleOwner: Lifecycle,
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<StopLossPositionWidgetConfig, RecyclerView.ViewHolder>(
    StopLossPositionWidgetConfig::class.java
) {

    /**
     * Each holder gets its own widget, while the Lifecycle and the listener are shared by all
     * widgets this delegate creates.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            StoplossPositionWidgetHolder(
                context = parent.context,
                lifecycle = lifecycleOwner,
                viewListener = listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.STOPLOSS_POSITION_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: StopLossPositionWidgetConfig,
        newItem: StopLossPositionWidgetConfig
    ): Boolean {
        // Only the id decides identity, so changes to any other field are handled as content
        // changes.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: StopLossPositionWidgetConfig,
        newItem: StopLossPositionWidgetConfig
    ): Boolean {
        // Depends on the config's equals to decide whether the row needs rebinding.
        return oldItem == newItem
    }

    /**
     * A holder not built by createViewHolder fails the cast with ClassCastException.
     */
    override fun bindViewHolder(item: StopLossPositionWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as StoplossPositionWidgetHolder).bindData(item)
    }
}
