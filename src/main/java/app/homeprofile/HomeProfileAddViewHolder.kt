/*
 * Renders a single add-member entry in a RecyclerView list: the nested adapter delegate inflates
 * item_home_profile_add, wraps it in this holder, and binds HomeProfileAddData into it. The holder
 * resolves its icon and text views once, at construction, into a binding that the delegate reads
 * during each bind. A null or empty member list hides the whole row. Otherwise the row is shown
 * and gets a label (server-provided or a "+" fallback), an optional logo and a click listener
 * built from the add-member data.
 */
package app.homeprofile

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.IconTextBinding3
import app.common.format.loadImageUrl
import app.common.view.ViewUtils
import app.family.MemberActionClickListener
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.family.HomeProfileAddData
import `in`.raltanex.R
import profileswitch.HomeProfileAvatarListener

class HomeProfileAddViewHolder(
	view: View,
	internal val callback: HomeProfileAvatarListener?
) : RecyclerView.ViewHolder(view) {

	// Looks up the item's child views and fails the way a generated view binding does
	private val binding: IconTextBinding3 = run {
		// missingId always holds the id being searched, so the exception names the first absent
		// view; e.g. with the icon present but no text view, the message carries the resource name
		// of tv_item_home_profile_add.
		var missingId = R.id.iv_item_profile_add
		val iconView = view.findViewById<ImageView>(missingId)
		if (iconView != null) {
			missingId = R.id.tv_item_home_profile_add
			val textView = view.findViewById<TextView>(missingId)
			if (textView != null) {
				// The cast requires the layout's root to be a LinearLayout; any other root type
				// throws ClassCastException here instead of the NullPointerException below.
				return@run IconTextBinding3(view as LinearLayout, iconView, textView)
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	class HomeProfileAddAdapterDelegate(
		private val callback: HomeProfileAvatarListener
	) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HomeProfileAddData::class.java) {

		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			return HomeProfileAddViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.item_home_profile_add, parent, false),
				callback
			)
		}

		/**
		 * Fixed view type used to route HomeProfileAddData items to this delegate; it differs from
		 * the avatar delegate's 3224.
		 */
		override fun getViewType(): Int = 3114

		/**
		 * Identity and content both use full equality, so any field change makes the two items
		 * count as different items rather than as the same item with new content.
		 */
		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			oldItem as HomeProfileAddData
			newItem as HomeProfileAddData
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
			oldItem as HomeProfileAddData
			newItem as HomeProfileAddData
			return oldItem == newItem
		}

		override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
			data as HomeProfileAddData
			holder as HomeProfileAddViewHolder
			val members = data.addMemberData?.list
			// An early return leaves the label, logo and listener as a previous bind set them; the
			// show call below undoes a hide left on a recycled holder.
			if (members.isNullOrEmpty()) {
				ViewUtils.hide(holder.binding.root)
				return
			}
			ViewUtils.show(holder.binding.root)
			val addMemberLabelData = data.addMemberData?.addMemberLabel
			// A provided label is applied as is; without one, the text view becomes a "+" inside a
			// 36dp-square circle background.
			if (addMemberLabelData != null) {
				addMemberLabelData.applyToTextView(holder.binding.textView)
			} else{
				val displayMetrics = holder.itemView.context.resources.displayMetrics
				// Converts 36dp to pixels for the current screen density, e.g. 36 × 3.0 = 108 px
				// at density 3.0; toInt truncates any fraction.
				val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, displayMetrics).toInt()
				val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, displayMetrics).toInt()
				holder.binding.textView.apply {
					text = "+"
					layoutParams = LinearLayout.LayoutParams(width, height)
					background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_white_opacity_circle_10_percent)
				}
			}
			// The icon is made visible only when a logo exists; without one its visibility stays
			// as the layout or an earlier bind left it.
			data.addMemberData?.addMemberLogo?.let { logo ->
				holder.binding.iconView.apply {
					loadImageUrl(logo.png)
					visibility = View.VISIBLE
				}
			}
			// addMemberData is non-null here because a non-empty members list was read from it, so
			// the click listener is set on every visible bind.
			data.addMemberData?.let {
				holder.binding.root.setOnClickListener(
					MemberActionClickListener.NavigateToMember(holder, it)
				)
			}
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
