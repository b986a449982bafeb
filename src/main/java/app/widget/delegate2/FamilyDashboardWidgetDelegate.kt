/*
 * Connects FamilyDashboardWidgetConfig items to a RecyclerView. createViewHolder builds a
 * FamilyDashboardWidgetHolder from the parent's context and the shared WidgetCallbacks, then wraps
 * it in a WidgetViewHolder. Both bind methods unwrap that holder and forward the config to it. The
 * diff callbacks match items by id, compare contents with equals, and send the whole new config as
 * the change payload.
 */
package app.widget.delegate2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget.config2.FamilyDashboardWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import dashboard.FamilyDashboardWidgetHolder
import app.config.WidgetViewHolder

class FamilyDashboardWidgetDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<FamilyDashboardWidgetConfig, RecyclerView.ViewHolder>(FamilyDashboardWidgetConfig::class.java) {

    override fun viewType(): Int {
        return WidgetType.FAMILY_DASHBOARD_WIDGET.typeInt
    }

    /**
     * Every holder this delegate later binds must come from here, because the bind methods cast to
     * exactly these two classes.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = FamilyDashboardWidgetHolder(parent.context, listener)
        return WidgetViewHolder(holder)
    }

    override fun bindViewHolder(item: FamilyDashboardWidgetConfig, holder: RecyclerView.ViewHolder) {
        // A holder that is not a WidgetViewHolder wrapping a FamilyDashboardWidgetHolder throws
        // ClassCastException here.
        val widget = (holder as WidgetViewHolder<*>).widget as FamilyDashboardWidgetHolder
        widget.bind(item)
    }

    override fun areItemsTheSame(
        oldItem: FamilyDashboardWidgetConfig,
        newItem: FamilyDashboardWidgetConfig
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: FamilyDashboardWidgetConfig,
        newItem: FamilyDashboardWidgetConfig
    ): Boolean =
        oldItem == newItem

    /**
     * The payload is the new config itself, so bindViewHolderWithPayload receives the same object
     * as both item and payload.
     */
    override fun getChangePayload(
        oldItem: FamilyDashboardWidgetConfig,
        newItem: FamilyDashboardWidgetConfig
    ): Any? =
        newItem

    override fun bindViewHolderWithPayload(item: FamilyDashboardWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        val widget = (holder as WidgetViewHolder<*>).widget as FamilyDashboardWidgetHolder
        widget.bindPayload(item, payload)
    }
}
