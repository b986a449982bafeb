/*
 * Connects BriviNexWidgetConfig list items to BriviNexWidgetDelegateView rows in a RecyclerView.
 * createViewHolder builds the view with the shared callbacks, and both bind methods cast the
 * holder back to reach that view and forward the config, plus the payload for partial rebinds. The
 * diff methods treat items with equal ids as the same row and compare content by equals; the
 * change payload is the new config itself.
 */
package brivinex

import app.actions.WidgetType
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate

class BriviNexWidgetDelegate(
    private val viewListener: WidgetCallbacks?
): ViewTypeDelegate<BriviNexWidgetConfig, RecyclerView.ViewHolder>(BriviNexWidgetConfig::class.java) {
    override fun viewType() = WidgetType.PERCENT_SELECTOR_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(BriviNexWidgetDelegateView(parent.context, viewListener))

    override fun bindViewHolder(config: BriviNexWidgetConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<*>).widget.apply {
            // This cast holds because createViewHolder always wraps a
            // BriviNexWidgetDelegateView.
            this as BriviNexWidgetDelegateView
            bindConfig(config)
        }
    }

    override fun bindWithPayload(
        config: BriviNexWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (holder as WidgetViewHolder<*>).widget.apply {
            this as BriviNexWidgetDelegateView
            bindPayload(config, payload)
        }
    }

    /**
     * Because identity is only the id, an item whose other fields change is updated in place
     * rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: BriviNexWidgetConfig,
        newItem: BriviNexWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    /**
     * When this returns false for two items with the same id, getChangePayload supplies the
     * payload for the partial rebind.
     */
    override fun areContentsTheSame(
        oldItem: BriviNexWidgetConfig,
        newItem: BriviNexWidgetConfig
    ): Boolean = oldItem == newItem

    /**
     * The whole new config is returned, so a payload rebind carries the complete updated item
     * rather than a set of changed fields.
     */
    override fun getChangePayload(
        oldItem: BriviNexWidgetConfig,
        newItem: BriviNexWidgetConfig
    ): Any = newItem
}
