/*
 * Renders a "what changed" analysis card for a fund: a title, a subtitle, share and info icons, a
 * row of tab buttons and a nested list whose rows depend on the chosen tab. On bind, the delegate
 * rebuilds the radio buttons from item.tabs, checks the first one, calls bindTabs for it and
 * stores that tab in itemView.tag; tab taps go to WhatChangedTabClickListener. bindTabs flattens a
 * tab's highlights, month-on-month changes and cards into one list for the holder's
 * DelegatingAdapter, then fills the footer legend. The holder's init attaches that adapter to
 * rvChange with a vertical layout manager before any bind happens.
 */
package feature.mutualfunds.ui.newexplore

import app.graphs.TextCallback
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.loadAnimatedImage
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.WhatChangedCards
import feature.mutualfunds.models.funddetails.WhatChangedData
import feature.mutualfunds.models.funddetails.WhatChangedTab
import `in`.raltanex.R
import app.ui.binding.FundDetailsTableAnalysisBinding
import app.mutualfunds.explore.DebouncedShareCtaListener
import app.mutualfunds.explore.DebouncedWhatChangedInfoListener
import app.mutualfunds.explore.WhatChangedTabClickListener
import verifyaccount.VerifyAccountListener
import app.common.format.inflateView
import app.common.format.parseColorOrDefault
import app.common.view.gone
import app.common.view.invisible
import app.common.view.showIfHasText
import app.common.view.submitItems
import app.common.view.visible

/**
 * Takes an already inflated binding, whose root becomes itemView.
 */
class WhatChangedViewHolder(
    val binding: FundDetailsTableAnalysisBinding,
    val onCtaClick: ((String, String) -> Unit)?,
    val analytics: TextCallback?,
    val navigator: VerifyAccountListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Delegates are keyed by model class, so the nested list can mix the three row kinds that
     * bindTabs builds.
     */
    val adapter: DelegatingAdapter = run {
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // Highlights are ranking rows, then the month-on-month changes, then the cards row.
        val tabDelegate = RankingRowViewHolder.RankingRowDelegate()
        val momDelegate = ChangedMomViewHolder2.ChangedMomDelegate()
        val placeholderDelegate = ChangedMomViewHolder.ChangedMomDelegate()
        delegates[tabDelegate.modelClass] = tabDelegate
        delegates[momDelegate.modelClass] = momDelegate
        delegates[placeholderDelegate.modelClass] = placeholderDelegate
        DelegatingAdapter(delegates)
    }

    class WhatChangedDelegate(
        val onCtaClick: ((String, String) -> Unit)?,
        val analytics: TextCallback?,
        val navigator: VerifyAccountListener?
    ) : ViewTypeDelegate<WhatChangedData, WhatChangedViewHolder>(WhatChangedData::class.java) {

        /**
         * Full equality is used for identity as well as for contents.
         */
        override fun areItemsTheSame(oldItem: WhatChangedData, newItem: WhatChangedData) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: WhatChangedData, newItem: WhatChangedData) =
            oldItem == newItem

        override fun onCreateViewHolder(parent: ViewGroup): WhatChangedViewHolder {
            return WhatChangedViewHolder(
                FundDetailsTableAnalysisBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                ),
                onCtaClick,
                analytics,
                navigator
            )
        }

        override fun onBindViewHolder(item: WhatChangedData, vh: WhatChangedViewHolder) {
            vh.binding.run {
                title.text = item.displayName.orEmpty()
                subtitle.text = item.displaySubtitle.orEmpty()
                subtitle.showIfHasText()
                ivSwipeIndicator.gone()
                // The share listener is built with the current item on each bind, replacing the
                // one from the previous item.
                ivShareIcon.run {
                    loadAnimatedImage(item.share?.imgUrl)
                    setOnClickListener(
                        DebouncedShareCtaListener(vh, item)
                    )
                }
                // Buttons from a previous bind are removed before rebuilding, so a recycled card
                // never keeps another item's tabs.
                rgStatsTab.removeAllViews()
                item.tabs?.forEachIndexed { index, tab ->
                    val button = rgStatsTab.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                    button.text = tab.title
                    // Only the exact style "bold" gets Subtitle1; any other value, including null,
                    // falls to Body1.
                    if (tab.style == "bold") {
                        button.setTextAppearance(R.style.IndCommonStyles_Subtitle1)
                    } else {
                        button.setTextAppearance(R.style.IndCommonStyles_Body1)
                    }
                    button.setTextColor(
                        ContextCompat.getColorStateList(vh.itemView.context, R.color.selector_button_black_white)
                    )
                    button.background =
                        ContextCompat.getDrawable(vh.itemView.context, R.drawable.selector_toggle_button_blue)
                    // The button's id is its tab index, for example 0 for the first tab and 1 for
                    // the second.
                    button.id = index
                    // Width wrap_content with weight 1 on every button splits the group's spare
                    // width equally among the tabs.
                    button.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    // 8dp of top and bottom padding is converted with the display density; for
                    // example, at density 2.0 this gives 16 px.
                    button.setPadding(
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8f, vh.itemView.context.resources.displayMetrics
                        ).toInt(),
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8f, vh.itemView.context.resources.displayMetrics
                        ).toInt()
                    )
                    // Only the first tab is checked and bound here, and the tag holds the tab
                    // currently shown.
                    if (index == 0) {
                        button.isChecked = true
                        bindTabs(vh, tab)
                        vh.itemView.tag = tab
                    }
                    button.setOnClickListener(
                        WhatChangedTabClickListener(vh, tab, button)
                    )
                    rgStatsTab.addView(button)
                }
                // With no tabs, bindTabs never runs, so the list is emptied, the footer hidden and
                // the tag cleared here instead.
                if (item.tabs.isNullOrEmpty()) {
                    vh.adapter.submitItems(emptyList<Any>(), null)
                    footerView.gone()
                    vh.itemView.tag = null
                }
                // The info icon appears only when bottomsheetInfo has non-blank text; a value of
                // only spaces counts as blank.
                if (item.bottomsheetInfo.isNullOrBlank()) {
                    ivInfoIcon.gone()
                } else {
                    ivInfoIcon.visible()
                    ivInfoIcon.setOnClickListener(DebouncedWhatChangedInfoListener(vh, item))
                }
            }
        }

        override fun getLayoutId(): Int = 198
    }

    init {
        binding.run {
            rvChange.run {
                layoutManager = LinearLayoutManager(
                    root.context, RecyclerView.VERTICAL, false
                )
                adapter = this@WhatChangedViewHolder.adapter
            }
            // seeAll is made invisible, not gone, so it still takes up its space in the layout.
            seeAll.invisible()
        }
    }

    companion object {
        /**
         * A null tab returns at once and leaves the list and the footer as they were.
         */
        fun bindTabs(vh: WhatChangedViewHolder, item: WhatChangedTab?) {
            if (item == null) return
            val rows = mutableListOf<Any>()
            // The order of these steps sets the list order: highlights first, then month-on-month
            // rows, then at most one cards row.
            item.highlights?.forEach { rows.add(it) }
            item.momChange?.forEach { rows.add(it) }
            item.cards?.let {
                rows.add(
                    WhatChangedCards(it.filterNotNull())
                )
            }
            vh.adapter.submitItems(rows.toList(), null)
            vh.binding.run {
                // parseColorOrDefault gets the white colour as its default for barTopColor; the
                // bottom bar below follows the same pattern.
                ivTopFunds.setColorFilter(
                    parseColorOrDefault(
                        ContextCompat.getColor(vh.itemView.context, R.color.indcolors_ind_white),
                        item.barTopColor
                    )
                )
                tvTopFunds.text = item.barTopName

                ivBottomFunds.setColorFilter(
                    parseColorOrDefault(
                        ContextCompat.getColor(vh.itemView.context, R.color.indcolors_ind_white),
                        item.barBottomColor
                    )
                )
                tvBottomFunds.text = item.barBottomName

                when {
                    // The footer shows if either name is present; for example, a top name with no
                    // bottom name shows the footer with empty bottom text.
                    item.barTopName != null || item.barBottomName != null -> footerView.visible()
                    else -> footerView.gone()
                }
            }
        }
    }

}
