/*
 * Adapts ActionsWidgetConfig items to a RecyclerView by wrapping an ActionsWidgetFactory, built
 * with the shared WidgetCallbacks listener, in a WidgetViewHolder. Each config is bound through
 * bindWidget. Unlike the grid delegate, it overrides no payload methods.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.ActionsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.ActionsWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class ActionsWidgetDelegate(private val listener: WidgetCallbacks) :
        ViewTypeDelegate<ActionsWidgetConfig, RecyclerView.ViewHolder>(ActionsWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            WidgetViewHolder(ActionsWidgetFactory(parent.context, listener))

    /**
     * Configs with equal ids count as the same list entry even when their other fields differ.
     */
    override fun areItemsTheSame(oldItem: ActionsWidgetConfig, newItem: ActionsWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActionsWidgetConfig, newItem: ActionsWidgetConfig): Boolean {
        return oldItem == newItem
    }

    /**
     * Casts to WidgetViewHolder and ActionsWidgetFactory, matching exactly what createViewHolder
     * builds.
     */
    override fun bindViewHolder(item: ActionsWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as ActionsWidgetFactory).bindWidget(item)
        }
    }

    override fun getViewType(): Int = WidgetType.ACTIONS_WIDGET.typeInt
}
