/*
 * Shows StrategiesHeroWidgetConfig items through a StrategiesHeroWidgetCreator, built with the
 * page callbacks, in a WidgetViewHolder, and passes each config to it with bindConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets3.StrategiesHeroWidgetCreator
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.StrategiesHeroWidgetConfig
import app.config.WidgetViewHolder

class StrategiesHeroDelegate(
    private val page: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StrategiesHeroWidgetConfig::class.java) {

    override fun bindItem(model: Any, viewHolder: RecyclerView.ViewHolder) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as StrategiesHeroWidgetCreator
        // A model that is not a StrategiesHeroWidgetConfig fails this cast.
        widget.bindConfig(model as StrategiesHeroWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    /**
     * Identity is plain equality, the same test as areContentsTheSame, so an item whose fields
     * change is treated as a different item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = StrategiesHeroWidgetCreator(parent.context, page)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        return WidgetType.STRATEGIES_HERO_WIDGET.typeInt
    }

}
