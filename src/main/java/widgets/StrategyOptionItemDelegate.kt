/*
 * Supplies list rows for StrategiesPredictionListOptionItemWidgetCardConfig items.
 * createViewHolder wraps a new StrategiesOptionItemWidgetCreator in a WidgetViewHolder, with a
 * listener that cannot be null here. bindViewHolder hands each item to that creator's bindConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import strategies.StrategiesPredictionListOptionItemWidgetCardConfig
import app.widgets3.StrategiesOptionItemWidgetCreator
import app.config.WidgetViewHolder
import app.actions.WidgetType

class StrategyOptionItemDelegate(val widgetListener: WidgetCallbacks) :
    ViewTypeDelegate<StrategiesPredictionListOptionItemWidgetCardConfig, RecyclerView.ViewHolder>(
        StrategiesPredictionListOptionItemWidgetCardConfig::class.java
    ) {

    override fun bindViewHolder(item: StrategiesPredictionListOptionItemWidgetCardConfig, holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder was created by this delegate.
        val creator = (holder as WidgetViewHolder<*>).widget as StrategiesOptionItemWidgetCreator
        creator.bindConfig(item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val creator = StrategiesOptionItemWidgetCreator(parent.context, widgetListener)
        return WidgetViewHolder(creator)
    }

    override fun getViewType(): Int = WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.typeInt

    /**
     * Identity is the id, and full equality decides whether the content changed. Configs that
     * share an id but differ elsewhere are the same item with new content.
     */
    override fun areItemsTheSame(
        oldItem: StrategiesPredictionListOptionItemWidgetCardConfig,
        newItem: StrategiesPredictionListOptionItemWidgetCardConfig
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: StrategiesPredictionListOptionItemWidgetCardConfig,
        newItem: StrategiesPredictionListOptionItemWidgetCardConfig
    ) = oldItem == newItem
}
