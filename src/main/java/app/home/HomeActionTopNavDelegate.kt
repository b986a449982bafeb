package app.home

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.ui.bindImageUrlWithDefaults
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.badge.BadgeDrawable
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeActionTopNavItemData
import databinding.HomeTopNavItemBinding

class HomeActionTopNavDelegate(
        val actionListener: TopNavActionListener?
) : ViewTypeDelegate<HomeActionTopNavItemData, HomeActionTopNavDelegate.HomeActionTopNavViewHolder>(HomeActionTopNavItemData::class.java) {

    override fun areItemsTheSame(oldItem: HomeActionTopNavItemData, newItem: HomeActionTopNavItemData): Boolean
            = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HomeActionTopNavItemData, newItem: HomeActionTopNavItemData): Boolean
            = oldItem == newItem

    /**
     * The whole new item is the payload, so bindWithPayload gets the fresh data, not a diff.
     */
    override fun getChangePayload(oldItem: HomeActionTopNavItemData, newItem: HomeActionTopNavItemData): Any = newItem

    override fun createViewHolder(parent: ViewGroup): HomeActionTopNavViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_home_top_nav_action, parent, false)
        return HomeActionTopNavViewHolder(view, actionListener)
    }

    /**
     * Full binds only redraw icon and title; the unread badge is drawn only in bindWithPayload.
     */
    override fun bindViewHolder(item: HomeActionTopNavItemData, holder: HomeActionTopNavViewHolder) {
        holder.bindData(item)
    }

    override fun bindWithPayload(item: HomeActionTopNavItemData, holder: HomeActionTopNavViewHolder, payload: Any) {
        if (payload is HomeActionTopNavItemData){
            holder.bindData(payload)
            val unreadCount = payload.unreadCount
            val binding = holder.binding
            if (unreadCount != null && unreadCount > 0){

                holder.badgeDrawable = null

                val context = binding.root.context
                val badgeDrawable = BadgeDrawable.create(context)
                holder.badgeDrawable = badgeDrawable

                badgeDrawable.number = maxOf(0, unreadCount)

                // With a limit of 2 characters, counts above 9 show as "9+", so 15 unread reads
                // "9+".
                badgeDrawable.maxCharacterCount = 2

                // The offset of 6 goes through numberToDp and is truncated to whole pixels.
                val badgeHorizontalOffset = numberToDp(6, binding.root.context).toInt()
                badgeDrawable.horizontalOffset = badgeHorizontalOffset

                val badgeVerticalOffset = numberToDp(6, binding.root.context).toInt()
                badgeDrawable.verticalOffset = badgeVerticalOffset

                val context1 = binding.root.context
                badgeDrawable.backgroundColor = ContextCompat.getColor(context1, R.color.indcolors_red)

                badgeDrawable.setVisible(true)

                // Attach to the anchor
                val rect = Rect()
                val anchorView = binding.ivItemHomeTopActions
                anchorView.getDrawingRect(rect)
                badgeDrawable.bounds = rect
                // Places the badge relative to the icon inside the item root; the bounds above
                // must be set first.
                badgeDrawable.updateBadgeCoordinates(anchorView, binding.root)

                // The badge goes either into a custom parent's foreground or onto the icon's
                // overlay, and removal below must use the same branch.
                if (badgeDrawable.customBadgeParent != null) {
                    badgeDrawable.customBadgeParent!!.foreground = badgeDrawable
                } else {
                    anchorView.overlay.add(badgeDrawable)
                }
            } else {
                val anchorView = binding.ivItemHomeTopActions
                val existingDrawable = holder.badgeDrawable
                if (existingDrawable != null) {
                    if (existingDrawable.customBadgeParent != null) {
                        existingDrawable.customBadgeParent!!.foreground = null
                    } else {
                        anchorView.overlay.remove(existingDrawable)
                    }
                }
                // Cleared so a later payload without unread items does not try to detach the same
                // drawable again.
                holder.badgeDrawable = null
            }
        }
    }

    override fun getViewType(): Int = 99991


    class HomeActionTopNavViewHolder(
        itemView: View,
        val listener: TopNavActionListener?
    ) : RecyclerView.ViewHolder(itemView) {

        val binding: HomeTopNavItemBinding
        var currentData: HomeActionTopNavItemData? = null
        var badgeDrawable: BadgeDrawable? = null

        init {
            val icon = itemView.findViewById<LottieAnimationView>(R.id.iv_item_home_top_actions)
                ?: throw missingView(itemView, R.id.iv_item_home_top_actions)
            val text = itemView.findViewById<AppCompatTextView>(R.id.tv_item_home_top_actions)
                ?: throw missingView(itemView, R.id.tv_item_home_top_actions)
            // The inflated root must be a FrameLayout, or this cast throws.
            binding = HomeTopNavItemBinding(itemView as FrameLayout, icon, text)

            // currentData is read at click time, so the listener gets the last bound item, or
            // nulls if nothing is bound yet.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val currentCta = currentData?.primary
                    listener?.onActionClick(currentCta, currentData?.unreadCount)
                }
            })
        }

        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        fun bindData(data: HomeActionTopNavItemData) {
            val oldUrl = currentData?.primary?.imgUrl
            val newUrl = data.primary?.imgUrl
            // The image reloads only when the URL changes; null to null is skipped as well.
            if (oldUrl != newUrl) {
                binding.ivItemHomeTopActions.bindImageUrlWithDefaults(data.primary?.imgUrl)
            }

            val oldTitle = currentData?.primary?.title
            val newTitle = data.primary?.title
            // When the new title is null nothing is applied, so the previous text stays on screen.
            if (oldTitle != newTitle) {
                data.primary?.title?.applyToTextView(binding.tvItemHomeTopActions)
            }

            // Stored only after both comparisons, which need the previous item.
            currentData = data
        }
    }
}
