/*
 * Supplies list rows for StrategiesPredictionTitleWidgetConfig items. createViewHolder wraps a new
 * StrategiesPredictionTitleWidgetCreator, given a listener that may be null, in a
 * WidgetViewHolder. bindViewHolder passes each item to that creator's bindConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import strategies.StrategiesPredictionTitleWidgetConfig
import app.widgets3.StrategiesPredictionTitleWidgetCreator
import app.config.WidgetViewHolder
import app.actions.WidgetType

class StrategyPredictionTitleDelegate(val widgetListener: WidgetCallbacks?) :
    ViewTypeDelegate<StrategiesPredictionTitleWidgetConfig, RecyclerView.ViewHolder>(
        StrategiesPredictionTitleWidgetConfig::class.java
    ) {

    override fun bindViewHolder(item: StrategiesPredictionTitleWidgetConfig, holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder was created by this delegate.
        val creator = (holder as WidgetViewHolder<*>).widget as StrategiesPredictionTitleWidgetCreator
        creator.bindConfig(item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val creator = StrategiesPredictionTitleWidgetCreator(parent.context, widgetListener)
        return WidgetViewHolder(creator)
    }

    override fun getViewType(): Int = WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.typeInt

    /**
     * Identity and content both use full equality, so areContentsTheSame holds whenever
     * areItemsTheSame does, and any changed field counts as a different item.
     */
    override fun areItemsTheSame(
        oldItem: StrategiesPredictionTitleWidgetConfig,
        newItem: StrategiesPredictionTitleWidgetConfig
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: StrategiesPredictionTitleWidgetConfig,
        newItem: StrategiesPredictionTitleWidgetConfig
    ) = oldItem == newItem
}
