/*
 * Adapts NeoActions2WidgetConfig items to a RecyclerView through a NeoActionWidgetFactory view
 * that shares one WidgetCallbacks listener. Full binds go through bindWidget. When an entry with
 * the same id has unequal content, the change payload is the whole new config, and bindWithPayload
 * forwards item and payload to bindPayload.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.NeoActions2WidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.NeoActionWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class NeoAction2WidgetDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<NeoActions2WidgetConfig, RecyclerView.ViewHolder>(NeoActions2WidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(NeoActionWidgetFactory(parent.context, listener))

    /**
     * The casts expect the WidgetViewHolder and NeoActionWidgetFactory from createViewHolder.
     * Anything else throws ClassCastException.
     */
    override fun bindViewHolder(item: NeoActions2WidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as NeoActionWidgetFactory).bindWidget(item)
        }
    }

    override fun areItemsTheSame(
        oldItem: NeoActions2WidgetConfig,
        newItem: NeoActions2WidgetConfig
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: NeoActions2WidgetConfig,
        newItem: NeoActions2WidgetConfig
    ): Boolean = oldItem == newItem

    /**
     * Returning newItem itself means the payload never carries a partial diff, only the complete
     * updated config.
     */
    override fun getChangePayload(
        oldItem: NeoActions2WidgetConfig,
        newItem: NeoActions2WidgetConfig
    ): Any? = newItem

    override fun bindWithPayload(
        item: NeoActions2WidgetConfig,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as NeoActionWidgetFactory).bindPayload(item, payload)
        }
    }

    override fun getViewType(): Int = WidgetType.NEO_ACTION_2_WIDGET.typeInt
}
