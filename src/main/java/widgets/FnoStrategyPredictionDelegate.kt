/*
 * Supplies list rows for StrategiesPredictionInteractiveWidgetCardConfig items by wrapping a
 * FnoStrategyPredictionWidgetCreator in a WidgetViewHolder. A full bind goes through the creator's
 * bindConfig. A change between two items with the same id arrives as a payload that holds the new
 * config. That payload is rendered straight onto the creator's widget view, without going through
 * bindConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import strategies.StrategiesPredictionInteractiveWidgetCardConfig
import app.cta.widget.StrategyPredictionInteractiveWidgetView
import app.widgets3.FnoStrategyPredictionWidgetCreator
import app.config.WidgetViewHolder
import app.actions.WidgetType

class FnoStrategyPredictionDelegate(val widgetListener: WidgetCallbacks) :
    ViewTypeDelegate<StrategiesPredictionInteractiveWidgetCardConfig, RecyclerView.ViewHolder>(
        StrategiesPredictionInteractiveWidgetCardConfig::class.java
    ) {

    override fun bindViewHolder(item: StrategiesPredictionInteractiveWidgetCardConfig, holder: RecyclerView.ViewHolder) {
        // Assumes the holder was made by createViewHolder here; any other holder fails the cast.
        val creator = (holder as WidgetViewHolder<*>).widget as FnoStrategyPredictionWidgetCreator
        creator.bindConfig(item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val creator = FnoStrategyPredictionWidgetCreator(parent.context, widgetListener)
        return WidgetViewHolder(creator)
    }

    override fun getViewType(): Int = WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.typeInt

    /**
     * Identity is the id alone, so a config that changed but kept its id is treated as an update
     * of the same row.
     */
    override fun areItemsTheSame(
        oldItem: StrategiesPredictionInteractiveWidgetCardConfig,
        newItem: StrategiesPredictionInteractiveWidgetCardConfig
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: StrategiesPredictionInteractiveWidgetCardConfig,
        newItem: StrategiesPredictionInteractiveWidgetCardConfig
    ) = oldItem == newItem

    /**
     * The payload is the whole new config, which bindWithPayload matches by its type.
     */
    override fun getChangePayload(
        oldItem: StrategiesPredictionInteractiveWidgetCardConfig,
        newItem: StrategiesPredictionInteractiveWidgetCardConfig
    ): Any? = newItem

    override fun bindWithPayload(
        item: StrategiesPredictionInteractiveWidgetCardConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val creator = (holder as WidgetViewHolder<*>).widget as FnoStrategyPredictionWidgetCreator
        val view = creator.widgetView as StrategyPredictionInteractiveWidgetView
        when (payload) {
            is StrategiesPredictionInteractiveWidgetCardConfig -> {
                // Renders only when the payload equals the item being bound. Any other payload, or
                // a payload of another type, leaves the view as it is.
                if (payload == item) {
                    view.render(item)
                }
            }
        }
    }
}
