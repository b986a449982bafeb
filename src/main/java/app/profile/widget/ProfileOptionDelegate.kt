/*
 * Connects ProfileActionData items to a list through CtaViewHolder instead of a WidgetViewHolder
 * wrapper. The listener may be null and is passed to the holder unchanged. Both diff checks use
 * full equality, and a payload rebinds the holder only when it is a ProfileActionData.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.telberio.CtaViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import profile.widgets.ProfileActionData

internal class ProfileOptionDelegate(
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<ProfileActionData, RecyclerView.ViewHolder>(ProfileActionData::class.java) {

    /**
     * Unlike the widget delegates, the holder here is a CtaViewHolder built around a layout view,
     * and it receives the nullable listener as is.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CtaViewHolder(
            v0.e(parent, R.layout.item_profile_option, parent, false, "inflate(...)"),
            listener
        )
    }

    override fun getViewType(): Int {
        return 2598
    }

    override fun areItemsTheSame(oldItem: ProfileActionData, newItem: ProfileActionData): Boolean {
        // Identity is full equality, so a changed field makes the old and new entries count as
        // different items rather than one changed item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ProfileActionData, newItem: ProfileActionData): Boolean {
        return oldItem == newItem
    }

    /**
     * The holder must be a CtaViewHolder, or the cast throws ClassCastException.
     */
    override fun bindViewHolder(item: ProfileActionData, holder: RecyclerView.ViewHolder) {
        (holder as CtaViewHolder).bind(item)
    }

    override fun getChangePayload(
        oldItem: ProfileActionData,
        newItem: ProfileActionData
    ): Any {
        return newItem
    }

    override fun bindWithPayload(
        item: ProfileActionData,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val ctaHolder = holder as CtaViewHolder
        // Payloads of any other type are ignored and leave the row as it was bound before. The new
        // config from getChangePayload does pass this check.
        if (payload is ProfileActionData) {
            ctaHolder.bind(payload)
        }
    }
}
