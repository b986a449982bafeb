/*
 * Lets a delegating list adapter show InvestmentsGridWidgetConfig items. It creates a holder
 * wrapping a new InvestmentsGridWidget, binds full configs or payloads to it, and tells the differ
 * how to compare configs.
 */
package app.investments

import android.view.ViewGroup
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InvestmentsGridDelegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<InvestmentsGridWidgetConfig, WidgetViewHolder<*>>(InvestmentsGridWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.INVESTMENTS_GRID_WIDGET.typeInt
    }

    /**
     * The cast holds for holders made by createViewHolder below.
     */
    override fun bindViewHolder(item: InvestmentsGridWidgetConfig, holder: WidgetViewHolder<*>) {
        (holder.widget as InvestmentsGridWidget).bindConfig(item)
    }

    override fun bindViewHolderPayload(item: InvestmentsGridWidgetConfig, holder: WidgetViewHolder<*>, payload: Any) {
        (holder.widget as InvestmentsGridWidget).bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> {
        return WidgetViewHolder(InvestmentsGridWidget(parent.context, viewListener))
    }

    override fun areItemsTheSame(
        oldItem: InvestmentsGridWidgetConfig,
        newItem: InvestmentsGridWidgetConfig
    ): Boolean {
        // Identity is the inherited id, so two configs with one id are the same item even when
        // their properties differ.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: InvestmentsGridWidgetConfig,
        newItem: InvestmentsGridWidgetConfig
    ): Boolean {
        // Uses the config's equals, which compares only widgetProperties.
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: InvestmentsGridWidgetConfig,
        newItem: InvestmentsGridWidgetConfig
    ): Any? {
        // The whole new config is the payload, so bindPayload gets it rather than a field-level
        // diff.
        return newItem
    }
}
