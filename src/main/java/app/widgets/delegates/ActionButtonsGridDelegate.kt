/*
 * Adapts ActionButtonsGridWidgetConfig items to a RecyclerView. It builds a holder around an
 * ActionButtonsGridWidgetFactory that shares one WidgetCallbacks listener, and binds full configs
 * through bindWidget. Identity is by id and content is by the config's equals. A config that keeps
 * its id but changes a field is therefore a changed entry, and its change payload is the whole new
 * config, which goes to bindPayload.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.ActionButtonsGridWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.ActionButtonsGridWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class ActionButtonsGridDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<ActionButtonsGridWidgetConfig, RecyclerView.ViewHolder>(ActionButtonsGridWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ActionButtonsGridWidgetFactory(parent.context, listener))

    /**
     * Both casts assume the holder came from createViewHolder. A holder of any other type throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: ActionButtonsGridWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as ActionButtonsGridWidgetFactory).bindWidget(item)
        }
    }

    override fun areItemsTheSame(
        oldItem: ActionButtonsGridWidgetConfig,
        newItem: ActionButtonsGridWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ActionButtonsGridWidgetConfig,
        newItem: ActionButtonsGridWidgetConfig
    ): Boolean = oldItem == newItem

    /**
     * The payload is the entire new config rather than a diff, so bindPayload receives the same
     * object as item.
     */
    override fun getChangePayload(
        oldItem: ActionButtonsGridWidgetConfig,
        newItem: ActionButtonsGridWidgetConfig
    ): Any? = newItem

    override fun bindWithPayload(
        item: ActionButtonsGridWidgetConfig,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as ActionButtonsGridWidgetFactory).bindPayload(item, payload)
        }
    }

    override fun getViewType(): Int = WidgetType.ACTION_BUTTONS_GRID_WIDGET.typeInt
}
