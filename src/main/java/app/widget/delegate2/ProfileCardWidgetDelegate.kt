/*
 * Binds ProfileCardWidgetConfig items to RecyclerView rows for the PROFILE_CARD_WIDGET view type.
 * A ProfileCardWidgetHolder, built with the parent context and listener, sits inside a
 * WidgetViewHolder. Full binds and payload binds both cast back to it before delegating. Rows
 * count as the same item when their ids match, and as changed when equals fails.
 */
package app.widget.delegate2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget.config2.ProfileCardWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import dashboard.ProfileCardWidgetHolder
import app.config.WidgetViewHolder

class ProfileCardWidgetDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<ProfileCardWidgetConfig, RecyclerView.ViewHolder>(ProfileCardWidgetConfig::class.java) {

    override fun viewType(): Int {
        return WidgetType.PROFILE_CARD_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ProfileCardWidgetHolder(parent.context, listener)
        return WidgetViewHolder(holder)
    }

    override fun bindViewHolder(item: ProfileCardWidgetConfig, holder: RecyclerView.ViewHolder) {
        // This throws ClassCastException unless the holder was produced by createViewHolder above.
        val widget = (holder as WidgetViewHolder<*>).widget as ProfileCardWidgetHolder
        widget.bind(item)
    }

    override fun areItemsTheSame(
        oldItem: ProfileCardWidgetConfig,
        newItem: ProfileCardWidgetConfig
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ProfileCardWidgetConfig,
        newItem: ProfileCardWidgetConfig
    ): Boolean =
        oldItem == newItem

    /**
     * This returns newItem unconditionally and ignores oldItem.
     */
    override fun getChangePayload(
        oldItem: ProfileCardWidgetConfig,
        newItem: ProfileCardWidgetConfig
    ): Any? =
        newItem

    override fun bindViewHolderWithPayload(item: ProfileCardWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        val widget = (holder as WidgetViewHolder<*>).widget as ProfileCardWidgetHolder
        widget.bindPayload(item, payload)
    }
}
