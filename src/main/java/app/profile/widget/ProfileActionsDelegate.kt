/*
 * Connects ProfileCardActionsWidgetConfig items to a list. createViewHolder wraps a
 * ProfileActionsWidgetHolder, built with the shared callbacks, in a WidgetViewHolder, and the bind
 * methods reach that widget by casting. Rows are matched by id and compared by equality, and a
 * changed row receives its new config as the payload.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.ProfileActionsWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.ProfileCardActionsWidgetConfig
import app.config.WidgetViewHolder

class ProfileActionsDelegate(val listener: WidgetCallbacks) : ViewTypeDelegate<ProfileCardActionsWidgetConfig, RecyclerView.ViewHolder>(
    ProfileCardActionsWidgetConfig::class.java
) {

    /**
     * Each row gets its own widget, built from the parent's context. The listener is shared by
     * every widget this delegate creates.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            ProfileActionsWidgetHolder(
                context = parent.context,
                viewListener = listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.PROFILE_ACTIONS_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: ProfileCardActionsWidgetConfig,
        newItem: ProfileCardActionsWidgetConfig
    ): Boolean {
        // Identity rests on the id alone, so the other fields only affect areContentsTheSame.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ProfileCardActionsWidgetConfig,
        newItem: ProfileCardActionsWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * A holder not created by this delegate fails the cast with ClassCastException.
     */
    override fun bindViewHolder(item: ProfileCardActionsWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ProfileActionsWidgetHolder).bindData(item)
    }

    override fun getChangePayload(oldItem: ProfileCardActionsWidgetConfig, newItem: ProfileCardActionsWidgetConfig): Any {
        // Returns the complete new config, which bindWithPayload hands on to the widget.
        return newItem
    }

    /**
     * The widget receives the current item and the payload, and what it does with each is up to
     * bindDataWithPayload.
     */
    override fun bindWithPayload(item: ProfileCardActionsWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as ProfileActionsWidgetHolder).bindDataWithPayload(item, payload)
    }
}
