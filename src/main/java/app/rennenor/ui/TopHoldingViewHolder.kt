/*
 * Renders a top-holdings card whose nested list shows the first noItemsShown DetailList rows, four
 * by default, and expands to all rows behind a See all / See less toggle. The delegate only casts
 * and calls bindProperties, which resets title, description, headings, elevation and the toggle on
 * every bind. The expanded flag lives on the holder. The click listener built during a bind
 * captures that bind's list and cap, so each rebind replaces both.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltanex.common.model.applyToTextView
import app.ui.binding.InfoListBinding
import app.cards.DecorationMargin
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.numberToDp
import app.common.format.setEndDrawable
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.ui.bindText
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList

import feature.stocks.ui.usminiapp.model.DetailList
import feature.stocks.ui.usminiapp.model.TopHoldingDataTemplateProperties

class TopHoldingViewHolder(
    listener: InfoIconListener?,
    view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * Reset to false in bindProperties so a recycled card always starts collapsed.
     */
    var expanded = false
    val binding = InfoListBinding.bind(view)

    class TopHoldingDelegate(
        private val listener: InfoIconListener?
    ) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TopHoldingDataTemplateProperties::class.java) {
        override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder,
        ) {
            val item = item as TopHoldingDataTemplateProperties
            val viewHolder = viewHolder as TopHoldingViewHolder
            viewHolder.bindProperties(item)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as TopHoldingDataTemplateProperties) == (newItem as TopHoldingDataTemplateProperties)

        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as TopHoldingDataTemplateProperties) == (newItem as TopHoldingDataTemplateProperties)

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.mini_app_floating_company_info_card, parent, false)
            return TopHoldingViewHolder(listener, itemView)
        }

        override fun getViewType(): Int =
            674
    }

    var adapter: DelegatingAdapter? = null

    init {
        // Stored on the card as a tag under MARGIN_TAG_TYPE once per holder, not once per bind.
        val margin = DecorationMargin(0, 0, 0, 14, 0)
        binding.rootCard.setTag(R.id.MARGIN_TAG_TYPE, margin)
        val manager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        binding.infoList.apply {
            layoutManager = manager
            layoutManager = layoutManager
        }
        // The nested adapter accepts only DetailList rows, keyed by item class, and passes the
        // listener to their cta taps.
        adapter = DelegatingAdapter(
            listOf(
                DetailListViewHolder.DetailListDelegate(listener)
            ).associateBy { it.itemClass }
        )
        binding.infoList.adapter = adapter
    }

    fun bindProperties(item: TopHoldingDataTemplateProperties) {
        val d = binding
        val heading = item.columnText1
        val secondHeading = item.columnText2
        // A null elevation falls back to 2 before conversion with numberToDp.
        d.card.setCardElevation(
            numberToDp(
                item.elevation ?: 2f,
                itemView.context
            )
        )
        bindText(
            item.title,
            item.titleText,
            d.title,
        )
        val descriptionText = d.description
        hide(descriptionText)
        hide(d.divider)
        // Only null hides the description here, so an empty string shows an empty view; the
        // divider is never reshown.
        if (item.description == null) {
            hide(descriptionText)
        } else {
            show(descriptionText)
            descriptionText.text = item.description
        }
        // columnText1 and columnText2 style the two column headings through applyToTextView.
        heading.applyToTextView(d.rvHeading)
        secondHeading.applyToTextView(d.rvHeading1)

        val seeAllText = d.seeAll
        // The label, flag and down arrow are reset on each bind because a recycled holder may have
        // been left expanded.
        show(seeAllText)
        seeAllText.text = "See all"
        expanded = false
        seeAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_arrow_down_2,
            ),
            null,
        )
        // A null detailDataList skips all of this and hides See all through the elvis branch.
        item.detailDataList?.let { ars ->
            val visibleItems = mutableListOf<DetailList>()
            // Example: noItemsShown 3 with five entries shows three rows and keeps See all; with
            // three entries See all is hidden. A cap of 0 lists nothing, while See all stays for
            // any non-empty list.
            val trimmedToMaximumParts = item.noItemsShown ?: 4
            if (ars.size <= trimmedToMaximumParts) hide(seeAllText)
            // Entries that are not DetailList are dropped but still count toward the cap.
            ars.forEachIndexed { i, current ->
                if (i < trimmedToMaximumParts) {
                    (current as? DetailList)?.let {
                        visibleItems.add(it)
                    }
                }

            }

            // Only the trimmed rows are submitted; the full list reaches the adapter only when the
            // toggle expands.
            this@TopHoldingViewHolder.adapter?.submitList(visibleItems as List<Any>, null)

            // Toggles between the first items and the full list.
            seeAllText.setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        // Collapsing rebuilds the trimmed list from the captured entries rather
                        // than reusing visibleItems.
                        if (expanded) {
                            expanded = false
                            d.seeAll.text = "See all"
                            d.seeAll.setEndDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_arrow_down_2,
                                )
                            )
                            val filteredItems = mutableListOf<DetailList>()
                            ars.forEachIndexed { index, any ->
                                if (index < trimmedToMaximumParts) {
                                    (any as? DetailList)?.let { dataItem ->
                                        filteredItems.add(dataItem)
                                    }
                                }
                                adapter?.submitList(filteredItems as List<Any>, null)
                            }
                        } else {
                            // Expanding submits every DetailList entry, ignoring the cap.
                            expanded = true
                            d.seeAll.text = "See less"
                            d.seeAll.setEndDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_arrow_up_2,
                                )
                            )
                            val filteredItems = mutableListOf<DetailList>()
                            for (i in 0 until ars.size) {
                                (ars[i] as? DetailList)?.let { dataItem ->
                                    filteredItems.add(dataItem)
                                }
                            }
                            adapter?.submitList(filteredItems as List<Any>, null)
                        }

                    }
                }
            )
        } ?: hide(seeAllText)
    }
}
