/*
 * Adapter delegate registered for CyriRioConfig items. It builds a WidgetViewHolder around a new
 * CyriRioItem and passes each bound config to that item's bindConfig. It reports the
 * FILTERS_VIEW_WIDGET view type and compares items only by CyriRioConfig equality.
 */
package cyririo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.cyririo.CyriRioConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class CyriRioDelegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CyriRioConfig::class.java) {

    /**
     * Each holder gets its own CyriRioItem, but every item shares the one viewListener given to
     * this delegate.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            CyriRioItem(parent.context, viewListener)
        )
    }

    /**
     * This relies on receiving only CyriRioConfig items and holders built by
     * createViewHolder. Anything else makes the casts throw ClassCastException.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as CyriRioConfig).let { config ->
            ((holder as WidgetViewHolder<*>)
                .widget as CyriRioItem).bindConfig(config)
        }
    }

    override fun viewType(): Int {
        return WidgetType.FILTERS_VIEW_WIDGET.typeInt
    }

    /**
     * Identity and contents use the same equality check, so a config that differs in any compared
     * field counts as a different item, not as a changed version of the same item.
     * Non-CyriRioConfig arguments throw ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CyriRioConfig) == (newItem as CyriRioConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CyriRioConfig) == (newItem as CyriRioConfig)
    }
}
