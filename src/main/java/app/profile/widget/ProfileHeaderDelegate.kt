/*
 * Connects ProfileHeaderWidgetConfig items to a list through a ProfileHeaderWidgetHolder wrapped
 * in a WidgetViewHolder. The widget is wired to the shared callbacks. The diff methods match rows
 * by id and compare them by equality, and the new config is sent back as the change payload for
 * bindWithPayload.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.ProfileHeaderWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.ProfileHeaderWidgetConfig
import app.config.WidgetViewHolder

class ProfileHeaderDelegate(val listener: WidgetCallbacks) : ViewTypeDelegate<ProfileHeaderWidgetConfig, RecyclerView.ViewHolder>(
    ProfileHeaderWidgetConfig::class.java
) {

    /**
     * Builds one header widget per holder from the parent's context and the shared listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            ProfileHeaderWidgetHolder(
                context = parent.context,
                viewListener = listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.PROFILE_HEADER_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: ProfileHeaderWidgetConfig,
        newItem: ProfileHeaderWidgetConfig
    ): Boolean {
        // Two configs with equal ids are the same row even when their displayed data differs.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ProfileHeaderWidgetConfig,
        newItem: ProfileHeaderWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Relies on the holder coming from createViewHolder. Otherwise either cast throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: ProfileHeaderWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ProfileHeaderWidgetHolder).bindData(item)
    }

    override fun getChangePayload(oldItem: ProfileHeaderWidgetConfig, newItem: ProfileHeaderWidgetConfig): Any {
        // The payload is simply the new config.
        return newItem
    }

    /**
     * Forwards the item and the payload to the widget.
     */
    override fun bindWithPayload(item: ProfileHeaderWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as ProfileHeaderWidgetHolder).bindDataWithPayload(item, payload)
    }
}
