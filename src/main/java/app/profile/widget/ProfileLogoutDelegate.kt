/*
 * Connects ProfileLogoutWidgetConfig items to a list through a ProfileLogoutWidgetHolder wrapped
 * in a WidgetViewHolder and wired to the shared callbacks. Rows are matched by id and compared
 * with full equality. Binding goes only through bindViewHolder, since no payload methods are
 * declared here.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.ProfileLogoutWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.ProfileLogoutWidgetConfig
import app.config.WidgetViewHolder

internal class ProfileLogoutDelegate(
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<ProfileLogoutWidgetConfig, RecyclerView.ViewHolder>(ProfileLogoutWidgetConfig::class.java) {

    /**
     * Each holder gets a new widget, built from the parent's context and the shared listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            ProfileLogoutWidgetHolder(
                context = parent.context,
                viewListener = listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.PROFILE_LOGOUT_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: ProfileLogoutWidgetConfig,
        newItem: ProfileLogoutWidgetConfig
    ): Boolean {
        // The id alone decides identity.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ProfileLogoutWidgetConfig,
        newItem: ProfileLogoutWidgetConfig
    ): Boolean {
        // Relies on the config's equals to detect changed contents.
        return oldItem == newItem
    }

    /**
     * The cast through WidgetViewHolder to ProfileLogoutWidgetHolder holds only for holders made
     * by createViewHolder.
     */
    override fun bindViewHolder(item: ProfileLogoutWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ProfileLogoutWidgetHolder).bindData(item)
    }
}
