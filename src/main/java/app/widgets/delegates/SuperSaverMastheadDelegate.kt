/*
 * Adapts MastheadWidgetConfig items to a RecyclerView. It wraps a SuperSaverMastheadWidgetFactory,
 * built with the given WidgetCallbacks listener, in a WidgetViewHolder and binds each config
 * through bindWidget. Entries match by id and are compared by the config's equals.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.MastheadWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.SuperSaverMastheadWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class SuperSaverMastheadDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<MastheadWidgetConfig, RecyclerView.ViewHolder>(MastheadWidgetConfig::class.java) {
    /**
     * Builds a fresh factory for each holder, and all of them share the same listener instance.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(SuperSaverMastheadWidgetFactory(parent.context, listener))

    override fun areItemsTheSame(oldItem: MastheadWidgetConfig, newItem: MastheadWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MastheadWidgetConfig, newItem: MastheadWidgetConfig): Boolean {
        return oldItem == newItem
    }

    /**
     * The casts rely on the holder and view types from createViewHolder. A mismatched holder
     * throws ClassCastException.
     */
    override fun bindViewHolder(item: MastheadWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as SuperSaverMastheadWidgetFactory).bindWidget(item)
        }
    }

    override fun getViewType(): Int = WidgetType.SUPER_SAVER_MASTHEAD_WIDGET.typeInt
}
