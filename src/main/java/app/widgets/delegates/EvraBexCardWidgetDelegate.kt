/*
 * Connects EvraBexCardWidgetConfig items to a RecyclerView. createViewHolder wraps a new
 * EvraBexCardWidgetFactory in a WidgetViewHolder, and bindViewHolder pushes each config into it
 * through bindWidget. Entries are matched by id and compared by the config's equals.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.EvraBexCardWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.EvraBexCardWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * Delegate for EvraBexCardWidgetConfig items. All created EvraBexCardWidgetFactory views share the
 * given listener.
 */
class EvraBexCardWidgetDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<EvraBexCardWidgetConfig, RecyclerView.ViewHolder>(EvraBexCardWidgetConfig::class.java) {

    /**
     * Each call builds a fresh factory view from the parent's context. Holders never share a view,
     * though they all share the same listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(EvraBexCardWidgetFactory(parent.context, listener))
    }

    /**
     * Throws ClassCastException if the holder's widget is not a EvraBexCardWidgetFactory.
     */
    override fun bindViewHolder(item: EvraBexCardWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let { (it as EvraBexCardWidgetFactory).bindWidget(item) }
    }

    /**
     * An id match alone marks the same entry. areContentsTheSame then decides whether that entry's
     * content changed.
     */
    override fun areItemsTheSame(
        oldItem: EvraBexCardWidgetConfig,
        newItem: EvraBexCardWidgetConfig
    ): Boolean =
        oldItem.id == newItem.id
    override fun areContentsTheSame(
        oldItem: EvraBexCardWidgetConfig,
        newItem: EvraBexCardWidgetConfig
    ): Boolean = oldItem == newItem

    /**
     * Uses the NEO_BANK_CARD_WIDGET type int as this delegate's view type.
     */
    override fun getViewType(): Int = WidgetType.NEO_BANK_CARD_WIDGET.typeInt

}
