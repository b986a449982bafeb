/*
 * Shows the profile avatar item in the home top navigation list and passes taps to an optional
 * TopNavActionListener. Diffing matches items by id and hands over the whole new item as the
 * change payload. A content change therefore rebinds through bindWithPayload, which updates the
 * avatar from old and new data, rather than through a full bind.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.home.HomeProfileTopNavItemData
import `in`.raltanex.R
import `in`.raltanex.databinding.ItemHomeTopNavProfileBinding

class ProfileTopNavAdapterDelegate(private val listener: TopNavActionListener?) : ViewTypeDelegate<HomeProfileTopNavItemData,
        ProfileTopNavAdapterDelegate.ProfileTopNavViewHolder>(HomeProfileTopNavItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ProfileTopNavViewHolder {
        return ProfileTopNavViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_top_nav_profile, parent, false), listener)
    }

    class ProfileTopNavViewHolder(itemView: View, private val listener: TopNavActionListener?) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * This is set on each bind and payload, so a tap reports the current item's primary CTA.
         * It stays null until the first bind.
         */
        var item: HomeProfileTopNavItemData? = null
        val binding = ItemHomeTopNavProfileBinding.bind(itemView)

        init {
            // With no listener, a tap does nothing. Before any bind, the CTA passed is null.
            itemView.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    listener?.onActionClick(item?.cta?.primary, null)
                }
            })
        }
    }

    override fun areItemsTheSame(oldItem: HomeProfileTopNavItemData, newItem: HomeProfileTopNavItemData): Boolean {
        // Items match by id, so field changes arrive through areContentsTheSame and the payload.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomeProfileTopNavItemData, newItem: HomeProfileTopNavItemData): Boolean {
        return oldItem == newItem
    }

    override fun getViewType(): Int {
        return 99992
    }

    /**
     * Any payload that is not a HomeProfileTopNavItemData is ignored, and the view stays as it
     * was.
     */
    override fun bindWithPayload(item: HomeProfileTopNavItemData, holder: ProfileTopNavViewHolder, payload: Any) {
        if (payload is HomeProfileTopNavItemData) {
            holder.item = payload
            holder.binding.ivItemHomeTopActions.updateData(item.avatarData, payload.avatarData)
        }
    }

    override fun bindViewHolder(item: HomeProfileTopNavItemData, holder: ProfileTopNavViewHolder) {
        holder.item = item
        holder.binding.ivItemHomeTopActions.setData(item.avatarData)
    }


    /**
     * DiffUtil asks for this only when ids match but contents differ, so the new item itself
     * arrives as the payload.
     */
    override fun getChangePayload(oldItem: HomeProfileTopNavItemData, newItem: HomeProfileTopNavItemData): Any? {
        return newItem
    }
}
