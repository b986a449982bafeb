/*
 * Supplies list rows for StrategiesPredictionOptionItemWidgetConfig items. createViewHolder wraps
 * a new StrategiesOptionWidgetCreator, whose listener may be null, in a WidgetViewHolder.
 * bindViewHolder passes each item to that creator's bindConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import strategies.StrategiesPredictionOptionItemWidgetConfig
import app.widgets3.StrategiesOptionWidgetCreator
import app.config.WidgetViewHolder
import app.actions.WidgetType

class StrategyOptionDelegate(val widgetListener: WidgetCallbacks?) :
    ViewTypeDelegate<StrategiesPredictionOptionItemWidgetConfig, RecyclerView.ViewHolder>(
        StrategiesPredictionOptionItemWidgetConfig::class.java
    ) {

    override fun bindViewHolder(item: StrategiesPredictionOptionItemWidgetConfig, holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder was created by this delegate.
        val creator = (holder as WidgetViewHolder<*>).widget as StrategiesOptionWidgetCreator
        creator.bindConfig(item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val creator = StrategiesOptionWidgetCreator(parent.context, widgetListener)
        return WidgetViewHolder(creator)
    }

    override fun getViewType(): Int = WidgetType.STRATEGIES_OPTION_WIDGET.typeInt

    /**
     * Identity is full equality, so any changed field makes the config count as a different item
     * rather than an updated one.
     */
    override fun areItemsTheSame(
        oldItem: StrategiesPredictionOptionItemWidgetConfig,
        newItem: StrategiesPredictionOptionItemWidgetConfig
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: StrategiesPredictionOptionItemWidgetConfig,
        newItem: StrategiesPredictionOptionItemWidgetConfig
    ) = oldItem == newItem
}
