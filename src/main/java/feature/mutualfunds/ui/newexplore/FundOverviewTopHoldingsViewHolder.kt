/*
 * Shows a fund's top-holdings section: a title, a share icon and a nested list of overview rows
 * that is cut to six entries when there are seven or more. The delegate binds a FundOverView,
 * stores it in itemView.tag and fills the holder's own DelegatingAdapter. That adapter holds only
 * FundOverviewItemViewHolder's delegate, so each info entry renders as an overview row, and a
 * row's tooltip tap reaches onItemClick. The See More/See Less button and the share icon read the
 * item back from the tag, and the expanded flag set on bind decides which way the button toggles.
 */
package feature.mutualfunds.ui.newexplore

import app.common.view.setItems
import app.graphs.TextCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import animation.loadAnimatedImage
import app.binding5.HoldingsSectionBinding
import com.raltanex.common.model.CtaDetails
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.FundOverView
import `in`.raltanex.R
import verifyaccount.VerifyAccountListener
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.visible

class FundOverviewTopHoldingsViewHolder(
    view: View,
    val onItemClick: ((String) -> Unit)?,
    val analytics: TextCallback?,
    val navigator: VerifyAccountListener?
) : RecyclerView.ViewHolder(view) {

    val binding = HoldingsSectionBinding.bind(view)

    class FundOverviewDelegate(
        val onItemClick: ((String) -> Unit)?,
        val analytics: TextCallback?,
        val navigator: VerifyAccountListener?
    ) : ViewTypeDelegate<FundOverView, FundOverviewTopHoldingsViewHolder>(FundOverView::class.java) {

        // Whole-object equality is also used for identity, so any change makes the row count as a
        // different item rather than as updated content.
        override fun areItemsTheSame(oldItem: FundOverView, newItem: FundOverView) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FundOverView, newItem: FundOverView) =
            oldItem == newItem

        override fun onCreateViewHolder(parent: ViewGroup): FundOverviewTopHoldingsViewHolder =
            FundOverviewTopHoldingsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.fund_details_top_holdings_view, parent, false),
                onItemClick,
                analytics,
                navigator
            )


        override fun onBindViewHolder(item: FundOverView, vh: FundOverviewTopHoldingsViewHolder) {
            vh.itemView.tag = item
            // The radio group in this layout is not used by this section and is hidden on every
            // bind.
            vh.binding.holdingsRadioGroup.gone()
            vh.binding.title.text = item.displayName

            // The holder's nested adapter is attached again on every bind; when info is null the
            // list keeps whatever items it had before.
            vh.adapter.let {
                vh.binding.list.adapter = it
                item.info?.let { info ->
                    if (info.size < 7) {
                        it.setItems(info)
                        it.notifyDataSetChanged()
                        vh.binding.seeAll.gone()
                        vh.expanded = 1
                    } else {
                        it.setItems(info.subList(0, 6))
                        it.notifyDataSetChanged()
                        vh.binding.seeAll.visible()
                        vh.binding.seeAll.text = "See More"
                        vh.expanded = 0
                    }
                }
            }

            vh.binding.ivShareIcon.run {
                loadAnimatedImage(item.share?.imgUrl)
            }
        }

        override fun getLayoutId(): Int = 408
    }

    // 1 while the full list is shown, 0 while it is cut to the first six items.
    var expanded = 0
    /**
     * Property initialisers run in declaration order, so this adapter exists before init installs
     * the See More listener that uses it.
     */
    val adapter: DelegatingAdapter = run {
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // onItemClick becomes each row's tooltip callback, so it receives that row's description
        // string.
        val overviewDelegate = FundOverviewItemViewHolder.FundOverviewDelegate(onItemClick)
        delegates[overviewDelegate.modelClass] = overviewDelegate
        DelegatingAdapter(delegates)
    }

    init {
        binding.seeAll.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (itemView.tag == null || itemView.tag !is FundOverView) return
                val item = itemView.tag as FundOverView
                val items = item.info ?: return
                // Toggles between the full list and the first six entries, keeping the button text
                // and the flag in step; the same analytics key is sent in both directions.
                if (expanded == 0) {
                    binding.seeAll.text = "See Less"
                    adapter.setItems(items)
                    adapter.notifyDataSetChanged()
                    expanded = 1
                    analytics?.onText("MF_Fund_Overview")
                } else {
                    binding.seeAll.text = "See More"
                    adapter.setItems(items.subList(0, 6))
                    adapter.notifyDataSetChanged()
                    expanded = 0
                    analytics?.onText("MF_Fund_Overview")
                }
            }
        })
        binding.ivShareIcon.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (itemView.tag == null || itemView.tag !is FundOverView) return
                val item = itemView.tag as FundOverView
                // Without share data the tap does nothing; otherwise the share data is wrapped in
                // CtaDetails and handed to navigator.
                val share = item.share ?: return
                navigator?.onCtaSelected(CtaDetails(share))
            }
        })
    }
}
