/*
 * Binds profile collapsing widget configs, forwarding both full and payload binds to
 * ProfileCollapsingWidgetHolder. Item identity here is not an id but the number of child widgets
 * inside widgetProperties. Content equality compares widgetProperties only, so fields outside
 * widgetProperties never make contents differ.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.ProfileCollapsingWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class ProfileCollapsingWidgetAdapter(private val listener: WidgetCallbacks?) : ViewTypeDelegate<ProfileCollapsingWidgetConfig, RecyclerView.ViewHolder>(
    ProfileCollapsingWidgetConfig::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = ProfileCollapsingWidgetHolder(parent.context, listener),
        )
    }

    override fun bindViewHolder(item: ProfileCollapsingWidgetConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<ProfileCollapsingWidgetConfig>).let { viewHolder ->
            (viewHolder.widget as ProfileCollapsingWidgetHolder).bindData(item)
        }
    }

    override fun bindWithPayload(
        item: ProfileCollapsingWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val viewHolder = (holder as WidgetViewHolder<ProfileCollapsingWidgetConfig>).widget as ProfileCollapsingWidgetHolder
        viewHolder.bindDataWithPayload(item, payload)
    }

    /**
     * Hands the whole new config over as the payload.
     */
    override fun getChangePayload(
        oldItem: ProfileCollapsingWidgetConfig,
        newItem: ProfileCollapsingWidgetConfig
    ): Any = newItem


    override fun getViewType(): Int = WidgetType.PROFILE_COLLAPSING_WIDGET.typeInt

    /**
     * Compares only child widget counts, through safe calls. An old config with 3 widgets and a
     * new one with 3 are the same item whatever those widgets are. A null widgetProperties or
     * widgets on both sides gives null == null, so they match. Null on one side and 0 on the other
     * do not match.
     */
    override fun areItemsTheSame(oldItem: ProfileCollapsingWidgetConfig, newItem: ProfileCollapsingWidgetConfig): Boolean = oldItem.widgetProperties?.widgets?.size == newItem.widgetProperties?.widgets?.size

    /**
     * Uses equality of widgetProperties alone; configs with equal widgetProperties but other
     * differing fields count as unchanged.
     */
    override fun areContentsTheSame(oldItem: ProfileCollapsingWidgetConfig, newItem: ProfileCollapsingWidgetConfig): Boolean  = oldItem.widgetProperties == newItem.widgetProperties
}
