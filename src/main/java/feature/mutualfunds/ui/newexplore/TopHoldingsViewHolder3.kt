/*
 * Shows a holdings section with one radio button per holdings group and a list of that group's
 * holdings that collapses to four rows. TopHoldingsDelegate builds the radio buttons on each bind,
 * shows the first group and stores it in the item view's tag. The See all button reads that tag
 * and switches between the full list and the first four, and expanded records which one is shown.
 * Clicks on a radio button go to HoldingsSelectListener, which receives this holder.
 */
package feature.mutualfunds.ui.newexplore

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.setGone
import app.ui.setVisible
import app.binding5.HoldingsSectionBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.mutualfunds.explore.HoldingsSelectListener
import feature.mutualfunds.models.funddetails.HoldingsData
import feature.mutualfunds.models.funddetails.HoldsData
import feature.mutualfunds.models.funddetails.TopHoldingsData
import `in`.raltanex.R
import app.common.format.inflateView

class TopHoldingsViewHolder3(v: View) : RecyclerView.ViewHolder(v) {
	val binding = HoldingsSectionBinding.bind(v)
	val adapter =
		DelegatingAdapter(LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>().apply {
			val holdsDelegate = BackClickListener.HoldsDelegate()
			put(holdsDelegate.modelClass, holdsDelegate)
		})
	/**
	 * 0 means only the first four holdings are shown and 1 means the full list is; setHolds resets
	 * it every time it runs.
	 */
	var expanded = 0


	init {
		binding.seeAll.setOnClickListener(object : DebouncedClickListener(500L) {
			override fun onDebouncedClick(view: View) {
				val model = itemView.tag

				if (model != null && model is HoldingsData) {
					val value = model.holds

					if (expanded == 0) {
						adapter.submitList(value)
						adapter.notifyDataSetChanged()
						expanded = 1

						binding.seeAll.text = "See less"


					} else {
						// subList(0, 4) keeps the first four rows; the button is only visible when
						// the group has five or more holdings.
						adapter.submitList(value?.subList(0, 4))
						adapter.notifyDataSetChanged()
						expanded = 0

						binding.seeAll.text = "See all"

					}

				}


			}
		})
	}

	/**
	 * For example, 3 holdings are all shown with the button hidden and expanded set to 1. With 7
	 * holdings the first 4 are shown with See all visible, and tapping it shows all 7 under "See
	 * less". A null list leaves the current rows unchanged.
	 */
	fun setHolds(value: List<HoldsData>?) {
		value?.let {
			if (it.size < 5) {
				adapter.submitList(value)
				adapter.notifyDataSetChanged()
				expanded = 1

				binding.seeAll.setGone()


			} else {
				adapter.submitList(value.subList(0, 4))
				adapter.notifyDataSetChanged()
				expanded = 0

				binding.seeAll.text = "See all"
				binding.seeAll.setVisible()

			}
		}
	}


	class TopHoldingsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TopHoldingsData::class.java) {
		override fun viewType() = 405

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
			return oldItem == newItem
		}

		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			return oldItem == newItem
		}

		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			return TopHoldingsViewHolder3(
				androidx.activity.s_2.d(parent, "parent", R.layout.fund_details_top_holdings_view, parent, false)
			)
		}

		override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
			val model = item as TopHoldingsData
			val viewHolder = holder as TopHoldingsViewHolder3

			//remove all radio buttons from the parent view
			viewHolder.binding.holdingsRadioGroup.removeAllViews()


			model.holdings?.forEachIndexed { index, option ->
				val optionView = viewHolder.binding.holdingsRadioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
				optionView.text = option.name
				optionView.setTextColor(
					ContextCompat.getColorStateList(
						holder.itemView.context,
						R.color.selector_button_black_white
					)
				)
				optionView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.selector_toggle_button_blue)
				// The radio id is the group's index, so ids run 0, 1, 2 in list order.
				optionView.id = index
				optionView.layoutParams = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					1f
				)
				optionView.setPadding(
					0,
					v0.c(holder.itemView, "getContext(...)", 8).toInt(),
					0,
					v0.c(holder.itemView, "getContext(...)", 8).toInt()
				)

				// Only the first group starts checked; its holdings and its tag are what the See
				// all button acts on.
				if (index == 0) {
					optionView.isChecked = true

					viewHolder.setHolds(option.holds)
					holder.itemView.tag = option
				}

				optionView.setOnClickListener(
					HoldingsSelectListener(
						viewHolder,
						option,
						optionView
					)
				)
				viewHolder.binding.holdingsRadioGroup.addView(optionView)
			}
			viewHolder.binding.itemList.adapter = viewHolder.adapter
		}

	}
}
