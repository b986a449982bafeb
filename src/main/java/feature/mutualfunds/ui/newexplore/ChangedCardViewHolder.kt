/*
 * Renders one "what changed" card with a title, a subtitle and a vertical nested list that mixes
 * ranking rows, month-on-month changes and changed holdings. ChangedCardDelegate inflates the card
 * layout, builds its binding by hand and sizes the card from the screen width. On bind it fills in
 * the texts and submits one flattened item list to the nested DelegatingAdapter, which picks a row
 * delegate by each item's class.
 */
package feature.mutualfunds.ui.newexplore

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.showIfHasText
import app.common.view.submitItems
import app.binding5.FundListBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.WhatChangedCard
import `in`.raltanex.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.ui.DrawableFactory
import app.common.format.screenWidth

class ChangedCardViewHolder(val binding: FundListBinding) :
		RecyclerView.ViewHolder(binding.root) {
	/**
	 * The keys are model classes, so the delegate registered for a class renders every item of
	 * that class.
	 */
	val adapter =
			DelegatingAdapter(
					LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>().apply {
						val rankingRowDelegate = RankingRowViewHolder.RankingRowDelegate()
						val momChangeDelegate = ChangedMomViewHolder2.ChangedMomDelegate()
						val changedHoldingsDelegate = ChangedHoldingsViewHolder.ChangedHoldingsDelegate()
						put(rankingRowDelegate.modelClass, rankingRowDelegate)
						put(momChangeDelegate.modelClass, momChangeDelegate)
						put(changedHoldingsDelegate.modelClass, changedHoldingsDelegate)
					}
			)


	init {
		binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
		binding.recyclerView.adapter = adapter
		// Turned off so the inner list takes no part in nested scrolling with the outer list.
		binding.recyclerView.isNestedScrollingEnabled = false
		binding.container.elevation = 2f

	}

	class ChangedCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WhatChangedCard::class.java) {
		override fun viewType() = 662

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
			return oldItem == newItem
		}

		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			return oldItem == newItem
		}

		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_changed_card_details, parent, false)
			// missingId always names the child being checked, so when a lookup returns null the
			// exception below reports that view. The pager indicator must be present even though
			// the binding does not keep it.
			var missingId = R.id.cardsIndicator
			if (ViewBindings.findChildViewById<ScrollingPagerIndicator>(view, R.id.cardsIndicator) != null) {
				val layout = view as ConstraintLayout
				missingId = R.id.pointsRecycler
				val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.pointsRecycler)
				if (recyclerView != null) {
					missingId = R.id.subtitle
					val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle)
					if (subtitle != null) {
						missingId = R.id.title
						val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
						if (title != null) {
							val binding = FundListBinding(layout, layout, recyclerView, subtitle, title)
							// Size the card relative to the screen width
							val resources = layout.resources
							// For example, with a 1080 px screen, a margin_xx_large of 48 px and a
							// margin_medium of 16 px, width is 1032 and the card gets 1032 / 1.1 −
							// 17.6 ≈ 920 px.
							val width = parent.context.screenWidth() - resources.getDimension(R.dimen.margin_xx_large).toInt()
							layout.layoutParams.width = (width * (1f / 1.1f)
									- resources.getDimension(R.dimen.margin_medium) * 1.1).toInt()
							return ChangedCardViewHolder(binding)
						}
					}
				}
			}
			val resourceName = view.resources.getResourceName(missingId)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}

		override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
			val model = item as WhatChangedCard
			val viewHolder = holder as ChangedCardViewHolder


			// The background is rebuilt on every bind from a white fill and a light grey colour.
			viewHolder.binding.container.background = DrawableFactory.createInsetLayer(
					ContextCompat.getColor(
							holder.itemView.context,
							R.color.indcolors_ind_white
					), androidx.activity.i_2.d(holder.itemView, "getContext(...)", 12f), 0, 1,
					androidx.activity.s_2.b(
							holder.itemView,
							"getContext(...)",
							R.color.indcolors_grey_light,
							"#CCCCCC"
					)
			)


			//title
			viewHolder.binding.title.text  = model.title
			viewHolder.binding.title.showIfHasText()

			//subtitle
			viewHolder.binding.subtitle.text  = model.subtitle
			viewHolder.binding.subtitle.showIfHasText()


			// Items keep a fixed order: all highlights, then all month-on-month changes, then all
			// holdings. A null section is skipped, and filterNotNull drops null entries inside a
			// section before the list is submitted.
			val adapterList = mutableListOf<Any?>()

			//highlight
			model.highlights?.let { adapterList.addAll(it) }

			//momChange
			model.momChange?.let { adapterList.addAll(it) }

			//holdingsData
			model.holdingsData?.let { adapterList.addAll(it) }

			viewHolder.adapter?.submitItems(adapterList.filterNotNull(), null)

		}


	}


}
