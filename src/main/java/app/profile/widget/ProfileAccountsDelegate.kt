/*
 * Connects ProfileAccountsWidgetConfig items to a list through a ProfileAccountsWidgetHolder
 * wrapped in a WidgetViewHolder. Rows are matched by id and compared by equality. A changed row's
 * new config travels as the payload into bindDataWithPayload.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.ProfileAccountsWidgetHolder
import profile.widgets.ProfileAccountsWidgetConfig
import app.config.WidgetViewHolder

internal class ProfileAccountsDelegate : ViewTypeDelegate<ProfileAccountsWidgetConfig, RecyclerView.ViewHolder>(
    ProfileAccountsWidgetConfig::class.java
) {

    /**
     * The widget takes only the parent's context. Unlike the other profile delegates, it gets no
     * callbacks and no Lifecycle, so it cannot report user actions through WidgetCallbacks.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            ProfileAccountsWidgetHolder(
                context = parent.context
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.PROFILE_ACCOUNTS_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: ProfileAccountsWidgetConfig,
        newItem: ProfileAccountsWidgetConfig
    ): Boolean {
        // Only the id decides identity, so an edited config with the same id counts as the same
        // row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ProfileAccountsWidgetConfig,
        newItem: ProfileAccountsWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Both bind paths cast the holder's widget to ProfileAccountsWidgetHolder, which holds only
     * for holders built by createViewHolder.
     */
    override fun bindViewHolder(item: ProfileAccountsWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ProfileAccountsWidgetHolder).bindData(item)
    }

    override fun getChangePayload(oldItem: ProfileAccountsWidgetConfig, newItem: ProfileAccountsWidgetConfig): Any {
        // The whole new config is the payload, not a description of the fields that changed.
        return newItem
    }

    override fun bindWithPayload(item: ProfileAccountsWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as ProfileAccountsWidgetHolder).bindDataWithPayload(item, payload)
    }
}
