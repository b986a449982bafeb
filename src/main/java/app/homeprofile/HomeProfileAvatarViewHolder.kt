/*
 * Shows one profile avatar with its title in a RecyclerView list. The nested delegate inflates
 * item_home_profile_avatar, builds the holder with the shared listener and ProfileBubblesConfig,
 * and binds HomeProfileAvatarData either fully or through a payload. Items match by userId. When
 * their contents differ, the new item itself becomes the change payload, so bindPayload can pass
 * both old and new avatar data to the avatar view. The bubbles config decides whether selection
 * changes the avatar layout's alpha and how many lines the title may use.
 */
package app.homeprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.app.ui.binding.AvatarItemBinding
import app.common.format.parseColorOrDefault
import app.family.FooterActionClickListener
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView
import com.raltanex.common.model.family.HomeProfileAvatarData
import `in`.raltanex.R
import profileswitch.HomeProfileAvatarListener
import profileswitch.ProfileBubblesConfig

class HomeProfileAvatarViewHolder(
	view: View,
	internal val callback: HomeProfileAvatarListener?,
	private val bubblesConfig: ProfileBubblesConfig
) : RecyclerView.ViewHolder(view) {

	// Looks up the item's child views and fails the way a generated view binding does
	private val binding: AvatarItemBinding = run {
		// As in the add holder, missingId tracks the current lookup, so the exception names the
		// first of the three ids not found.
		var missingId = R.id.avatar_item_home_profile_avatar
		val avatarView = view.findViewById<IndProfileAvatarView>(missingId)
		if (avatarView != null) {
			missingId = R.id.layout_item_home_profile_avatar
			val layout = view.findViewById<LinearLayout>(missingId)
			if (layout != null) {
				missingId = R.id.tv_item_home_profile_avatar
				val titleView = view.findViewById<TextView>(missingId)
				if (titleView != null) {
					// The cast requires the layout's root to be a FrameLayout.
					return@run AvatarItemBinding(view as FrameLayout, avatarView, layout, titleView)
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	/**
	 * Shared by the full bind and the payload bind, so title text and colour update the same way
	 * on both paths; R.color.white_color is passed as the default for parseColorOrDefault.
	 */
	private fun bindTitle(data: HomeProfileAvatarData) {
		binding.apply {
			titleView.text = data.title
			val color = parseColorOrDefault(
				ContextCompat.getColor(itemView.context, R.color.white_color),
				data.titleColor
			)
			titleView.setTextColor(color)
		}
	}

	class HomeProfileAvatarAdapterDelegate(
		private val callback: HomeProfileAvatarListener,
		private val bubblesConfig: ProfileBubblesConfig
	) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HomeProfileAvatarData::class.java) {

		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			return HomeProfileAvatarViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.item_home_profile_avatar, parent, false),
				callback,
				bubblesConfig
			)
		}

		override fun getViewType(): Int = 3224

		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			oldItem as HomeProfileAvatarData
			newItem as HomeProfileAvatarData
			// The same userId means the same row, so a change in selection or title for one user
			// arrives as a content change, not as a remove and insert.
			return oldItem.userId == newItem.userId
		}

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
			oldItem as HomeProfileAvatarData
			newItem as HomeProfileAvatarData
			return  oldItem == newItem
		}

		/**
		 * Hands back the new item; bindPayload pairs it with the old item it receives, and a
		 * payload of any other type is ignored there.
		 */
		override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
			newItem as HomeProfileAvatarData
			return newItem
		}

		override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
			data as HomeProfileAvatarData
			holder as HomeProfileAvatarViewHolder
			holder.bindTitle(data)
			holder.binding.apply {
				avatarView.setData(data.avatarData)
				holder.bubblesConfig.apply {
					// Alpha is set only when enabled, otherwise the layout keeps whatever alpha it
					// had; isSelected true gives selectedAlpha, and any other value gives
					// unselectedAlpha.
					if (isAlphaEnabled) {
						layoutItemHomeProfileAvatar.apply {
							alpha = when (data.isSelected) {
								true -> selectedAlpha
								else -> unselectedAlpha
							}
						}
					}
					// maxLines is applied only in this full bind.
					titleView.maxLines = maxLines
				}
			}

			// The listener is rebuilt on each bind so it carries this item's data, not the data of
			// the item a recycled holder showed before.
			holder.binding.root.setOnClickListener(
				FooterActionClickListener.NavigateToFooterAction(
					holder = holder,
					data = data,
				)
			)
		}

		override fun bindPayload(old: Any, holder: RecyclerView.ViewHolder, payload: Any) {
			old as HomeProfileAvatarData
			holder as HomeProfileAvatarViewHolder
			// The title, avatar, alpha and click listener are refreshed here; maxLines keeps what
			// the last full bind set.
			when (payload) {
				is HomeProfileAvatarData -> {
					holder.bindTitle(payload)
					// Unlike setData in the full bind, updateData gets both the previous and the
					// new avatar data.
					holder.binding.avatarView.updateData(old.avatarData, payload.avatarData)
					holder.bubblesConfig.apply {
						if (isAlphaEnabled) {
							holder.binding.layoutItemHomeProfileAvatar.alpha = when (payload.isSelected) {
								true -> selectedAlpha
								else -> unselectedAlpha
							}
						}
					}
					holder.binding.root.setOnClickListener(
						FooterActionClickListener.NavigateToFooterAction(
							holder = holder,
							data = payload,
						)
					)
				}
				else -> Unit
			}
		}
	}

	companion object {
		const val BASE_ID = 0
	}
}
