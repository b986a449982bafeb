/*
 * Displays one holding row in a list and opens that holding's page when tapped. HoldsDelegate
 * creates the holder from the row layout, binds a HoldsData's image, name and percentage into it
 * and stores that model in the item view's tag. The click handler reads the model back from that
 * tag, so a row does nothing until it has been bound.
 */
package feature.mutualfunds.ui.newexplore

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.setGone
import app.ui.setVisible
import app.binding5.ListItemRowBinding
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.HoldsData
import `in`.raltanex.R
import app.ui.AppUtils
import app.common.format.loadImageUrl

class BackClickListener(view: View) : RecyclerView.ViewHolder(view) {
	val binding = ListItemRowBinding.bind(view)


	init {
		// Taps less than 500 ms apart count as one tap, so a quick double tap opens the page only
		// once.
		itemView.setOnClickListener(object : DebouncedClickListener(500L) {
			override fun onDebouncedClick(view: View) {

				val model = itemView.tag

				if (model != null && model is HoldsData) {

					// A null url opens nothing; otherwise the url is appended to a fixed base
					// address.
					model.url?.let { AppUtils.openUrlInApp(itemView.context, "https://www.funds.example$it") }

				}

			}
		})
	}

	class HoldsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HoldsData::class.java) {
		override fun viewType(): Int {
			return 406
		}

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

		/**
		 * Two rows count as the same holding when their names match, even if their percentage or
		 * image changed.
		 */
		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
			(oldItem as HoldsData).name == (newItem as HoldsData).name

		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_top_holdings_row, parent, false)
			return BackClickListener(view)
		}

		override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
			val model = item as HoldsData
			val viewHolder = holder as BackClickListener
			viewHolder.binding.itemImage.setVisible()
			viewHolder.binding.itemImage.loadImageUrl(model.imageUrl)
			viewHolder.binding.itemLabel.text = model.name
			viewHolder.binding.itemValue.text = model.perc
			viewHolder.binding.itemLabel.setTextColor(
				ContextCompat.getColorStateList(
					holder.itemView.context,
					R.color.indcolors_ind_black
				)
			)
			viewHolder.binding.tooltip.setGone()
			holder.itemView.tag = model
		}
	}
}
