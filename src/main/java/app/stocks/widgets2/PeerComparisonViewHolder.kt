/*
 * Shows the peer comparison widget as a card with an info header, a nested vertical list of peer
 * rows and a hidden footer. The holder builds its inner DelegatingAdapter once, in init, using
 * PeerComparisonViewHolder2's delegate. PeerComparisonDelegate inflates the card and assembles
 * ChartSectionBinding by hand. On each bind it stores the config, fills in the header and submits
 * the parameters to the inner list. The info icon reads the stored config when it is tapped, so it
 * always opens the info of the item bound most recently.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.action.ActionListener
import app.action.CtaAction
import app.actions.WidgetType
import app.cards.DividerDecoration
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.submitItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.TwoTextBinding
import app.ui.binding.ShareInfoHeaderBinding
import app.ui.setTextFromCommonWithDefaults
import app.binding4.ChartSectionBinding
import feature.stocks.models.response.IndStockPeerComparisonConfig
import `in`.raltanex.R

class PeerComparisonViewHolder(
	val binding: ChartSectionBinding,
	actionListener: ActionListener?
) :
	RecyclerView.ViewHolder(binding.root) {
  
	/**
	 * Replaced on every bind, so a recycled holder's info tap uses its current item.
	 */
	private var config: IndStockPeerComparisonConfig? = null
	
	private var adapter: DelegatingAdapter? = null
	
	init {
		// The map is keyed by each delegate's key, and here it holds just the one peer-row
		// delegate.
		val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
		val peerItemDelegate: ViewTypeDelegate<*, *> = PeerComparisonViewHolder2.PeerComparisonDelegate()
		delegates[peerItemDelegate.key] = peerItemDelegate
		adapter = DelegatingAdapter(delegates)
		binding.list.also { list ->
			list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
			// Nested scrolling is turned off, so the inner list does not scroll on its own inside
			// the outer list.
			list.isNestedScrollingEnabled = false
			list.adapter = adapter
			val decoration = DividerDecoration(list.context, false)
			// If the drawable cannot be loaded, the decoration keeps whatever drawable it already
			// had.
			ContextCompat.getDrawable(list.context, R.drawable.bg_item_payments_options)
				?.let { drawable ->
					decoration.setDrawable(drawable)
				}
			// A negative index adds the decoration after any existing ones.
			list.addItemDecoration(decoration, -1)
		}
		
		binding.headerSection.infoIcon.setOnClickListener(object : DebouncedClickListener(500L) {
			override fun onDebouncedClick(v: View) {
				// Does nothing until a config whose widgetData has info has been bound.
				config?.widgetData?.info?.let {
					actionListener?.onAction(CtaAction.OpenInfoBottomSheet(it))
				}
			}

		})
	}
	
	class PeerComparisonDelegate(
		private val listener: ActionListener?
	) :
		ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStockPeerComparisonConfig::class.java) {
		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.layout_peer_comparison_view_widget, parent, false)
			// Id of the first required child view that could not be found
			var missingId = R.id.headerLayout
			val headerView = ViewBindings.findChildViewById<View>(view, R.id.headerLayout)
			if (headerView != null) {
				val headerSection = ShareInfoHeaderBinding.bind(headerView)
				val root = view as CardView
				missingId = R.id.rvPerformanceStats
				val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPerformanceStats)
				if (list != null) {
					missingId = R.id.tvPerformanceSeeAllCta
					val seeAllView = ViewBindings.findChildViewById<View>(view, R.id.tvPerformanceSeeAllCta)
					if (seeAllView != null) {
						val seeAll = seeAllView as TextView
						// The same TextView fills both fields of TwoTextBinding.
						val footerSection = TwoTextBinding(seeAll, seeAll)
						// The content group is only checked for presence; it is not kept in the
						// binding.
						if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.viewGroupPerformanceContent) != null) {
							return PeerComparisonViewHolder(
								ChartSectionBinding(root, headerSection, list, footerSection), listener
							)
						}
						// Set after the check, so the message names the content group that was not
						// found.
						missingId = R.id.viewGroupPerformanceContent
					}
				}
			}
			throw NullPointerException(
				"Missing required view with ID: " + view.resources.getResourceName(missingId)
			)
		}
		
		override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
			val section = item as IndStockPeerComparisonConfig
			val data = viewHolder as PeerComparisonViewHolder
			data.config = section
			// Both footer fields are the see-all TextView, so this hides the see-all text on every
			// bind.
			data.binding.footerSection.subtitle.hide()
			data.binding.headerSection.title.setTextFromCommonWithDefaults(
				section.widgetData?.title, R.color.indcolors_ind_black
			)
			data.binding.headerSection.subtitle.setTextFromCommonWithDefaults(
				section.widgetData?.subtitle, R.color.indcolors_grey
			)
			// A null parameter list submits an empty list, which clears rows left over from the
			// item bound before.
			data.adapter?.submitItems(
				section.widgetData?.parameters?.toList() ?: listOf(), null
			)
		}
		
		/**
		 * The view type comes from WidgetType, so it matches the type assigned to peer comparison
		 * widgets there.
		 */
		override fun getViewType(): Int = WidgetType.IND_STOCK_PEER_COMPARISON_WIDGET.typeInt
		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			val old = oldItem as IndStockPeerComparisonConfig
			val new = newItem as IndStockPeerComparisonConfig
			return old == new
		}
		
		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
			val old = oldItem as IndStockPeerComparisonConfig
			val new = newItem as IndStockPeerComparisonConfig
			return old == new
		}
	}
}
