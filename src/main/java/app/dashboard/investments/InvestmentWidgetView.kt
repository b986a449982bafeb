/*
 * Renders an investments dashboard card with a heading CTA row, a grid of investment items and an
 * optional nudge card. render styles the card and sets the heading. It flags which grid rows show
 * tags, then submits either every item or a limited list ending in a state item. Grid holders call
 * back through InvestmentActionListener: onRefreshAction lists every item plus a collapse item,
 * and onViewAction returns to the limited list. Those callbacks read items, maxVisibleItems and
 * widgetData, so they show nothing until render has set them.
 */
package app.dashboard.investments

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.actions.WidgetCardStyler
import app.cards.EdgePaddingDecoration
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacing
import app.share.delegate.DelegatingAdapter
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import analytics.AnalyticsHelper
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import `in`.raltanex.R

class InvestmentWidgetView(context: Context) : LinearLayout(context),
    WidgetRenderer<DashboardInvestmentsWidgetConfig>, InvestmentActionListener {
    /**
     * Inflated on first access: binding in init, when its root is added, and nudgeBinding only
     * once render reaches the nudge card.
     */
    private val binding by lazy { DashboardInvestmentsInflater(context, this).invoke() }
    private val nudgeBinding by lazy { DashboardInvestmentsBindingInflater(context, this).invoke() }
    private val layoutManager by lazy { DashboardInvestmentsLayoutManagerFactory(context).invoke() }
    /**
     * Assigned in init; every submitList call targets this instance.
     */
    private lateinit var adapter: DelegatingAdapter
    /**
     * Items from the last render, with showTag set per row; null until render runs or when the
     * config has no list.
     */
    private var items: List<DashboardInvestment>? = null
    /**
     * Set only when a render had more items than maxVisibleGridItems; showLimitedItems does
     * nothing while it is null.
     */
    private var maxVisibleItems: Int? = null
    /**
     * Kept from render so the expand and collapse handlers can read the titles and image URLs for
     * the state item.
     */
    private var widgetData: DashboardInvestmentsData? = null
    /**
     * Receives the heading and item CTAs; when null, those taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        addView(binding.root)

        binding.itemsList.apply {
            setLayoutManager(this@InvestmentWidgetView.layoutManager)
            isNestedScrollingEnabled = false
            addItemDecoration(EdgePaddingDecoration(8.numberToDp(context).toInt(), false, false))
            val trendDelegate = InvestmentTrendViewHolder.InvestmentTrendDelegate(this@InvestmentWidgetView)
            val gridDelegate = InvestmentGridViewHolder.InvestmentGridDelegate(this@InvestmentWidgetView)
            // Inside apply, the bare adapter resolves to the RecyclerView's own property, and also
            // stores the same instance in this view's field for later list submissions.
            adapter = DelegatingAdapter(mapOf(
                trendDelegate.key to trendDelegate,
                gridDelegate.key to gridDelegate,
            )).also { this@InvestmentWidgetView.adapter = it }
        }
    }

    /**
     * The payload is ignored, so this behaves exactly like render.
     */
    override fun renderWithPayload(widgetConfig: DashboardInvestmentsWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

    override fun onItemAction(investmentData: DashboardInvestment, position: Int) {
        viewListener?.triggerCta(investmentData.cta?.primary)
    }

    /**
     * Expands the grid by appending a state item marked expanded, titled expandedTitle or the
     * "less" string, after every item. For 7 items, this submits 8 entries.
     */
    override fun onRefreshAction() {
        AnalyticsHelper.trackEvent(context, "More icon clicked DB", arrayOf(), false)
        items?.run {
            val stateItem = DashboardGridStateItem(
                widgetData?.expandedTitle ?: context.getString(R.string.less),
                widgetData?.expandedImageUrl,
                true
            )
            // toMutableList copies the list, so items itself never holds the state item.
            val allItems: MutableList<Any> = toMutableList<Any>()
            allItems.add(stateItem)
            ViewUtils.submitList(adapter, allItems, null)
        }
    }

    override fun onViewAction() {
        AnalyticsHelper.trackEvent(context, "Less icon clicked DB", arrayOf(), false)
        showLimitedItems()
    }

    /**
     * Collapses the grid to the first maxVisibleItems items plus a state item titled
     * collapsedTitle or the "more" string. With 7 items and a limit of 5, this submits 6 entries.
     */
    fun showLimitedItems() {
        items?.run {
            val stateItem = DashboardGridStateItem(
                widgetData?.collapsedTitle ?: context.getString(R.string.more),
                widgetData?.collapsedImageUrl
            )
            maxVisibleItems?.let { maxVisible ->
                val limitedItems: MutableList<Any> = subList(0, maxVisible).toMutableList<Any>()
                limitedItems.add(stateItem)
                ViewUtils.submitList(adapter, limitedItems, null)
            }
        }
    }

    override fun render(widgetConfig: DashboardInvestmentsWidgetConfig) {
        applySpacing(widgetConfig, 12, 12, 12, 16)
        // With no card config, the card falls back to white with radius 12.
        WidgetCardStyler.applyCardStyle(
            widgetConfig.widgetData?.cardConfig ?: WidgetCardData("#FFFFFF", radius = 12),
            binding.root,
            ContextCompat.getColor(context, R.color.indcolors_ind_white)
        )

        binding.run {
            val primaryCta = widgetConfig.widgetData?.headingCta?.primary
            // The heading shows only for a primary CTA that has a non-empty label or a title.
            if (primaryCta != null && (!primaryCta.label.isNullOrEmpty() || primaryCta.title != null)) {
                primaryCta.run {
                    ViewUtils.show(layoutDashboardInvestmentsTitle)
                    // A title takes precedence over the plain label.
                    if (title != null) {
                        title?.applyToTextView(tvDashboardInvestmentsTitle)
                    } else {
                        tvDashboardInvestmentsTitle.text = label
                    }
                    // The end chevron appears only when the CTA has a non-empty Android navlink.
                    val iconDrawable = if (request?.navlink?.android.isNullOrEmpty()) {
                        null
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.bsp_ic_chevron_end)
                    }
                    tvDashboardInvestmentsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, iconDrawable, null)
                    ivDashboardInvestmentsIndicator.bindImageUrl(widgetConfig.widgetData?.extraProps?.logo1, context)
                    // With a logo, the title's bottom padding is zero and the indicator shows;
                    // without one, the title gets 8dp of bottom padding.
                    if (widgetConfig.widgetData?.extraProps?.logo1 != null) {
                        ViewUtils.show(layoutDashboardInvestmentsIndicator)
                        val start = tvDashboardInvestmentsTitle.paddingStart
                        val top = tvDashboardInvestmentsTitle.paddingTop
                        val end = tvDashboardInvestmentsTitle.paddingEnd
                        tvDashboardInvestmentsTitle.setPaddingRelative(start, top, end, 0)
                        // The title row and the indicator both fire the same heading CTA, read
                        // from widgetConfig when tapped.
                        layoutDashboardInvestmentsTitle.setOnClickListener(object : DebouncedClickListener(500) {
                            override fun onDebouncedClick(v: View) {
                                viewListener?.triggerCta(widgetConfig.widgetData?.headingCta?.primary)
                            }
                        })
                        layoutDashboardInvestmentsIndicator.setOnClickListener(object : DebouncedClickListener(500) {
                            override fun onDebouncedClick(v: View) {
                                viewListener?.triggerCta(widgetConfig.widgetData?.headingCta?.primary)
                            }
                        })
                    } else {
                        ViewUtils.hide(layoutDashboardInvestmentsIndicator)
                        val start = tvDashboardInvestmentsTitle.paddingStart
                        val top = tvDashboardInvestmentsTitle.paddingTop
                        val end = tvDashboardInvestmentsTitle.paddingEnd
                        tvDashboardInvestmentsTitle.setPaddingRelative(start, top, end, 8.numberToDp(context).toInt())
                        layoutDashboardInvestmentsTitle.setOnClickListener(object : DebouncedClickListener(500) {
                            override fun onDebouncedClick(v: View) {
                                viewListener?.triggerCta(widgetConfig.widgetData?.headingCta?.primary)
                            }
                        })
                    }
                }
            } else {
                // Without a usable heading CTA, both the title row and the indicator are hidden.
                ViewUtils.hide(layoutDashboardInvestmentsIndicator)
                ViewUtils.hide(layoutDashboardInvestmentsTitle)
            }
        }

        // Falls back to three columns unless a positive span count is configured
        val configuredSpanCount = widgetConfig.widgetData?.spanCount
        val spanCount = if (configuredSpanCount != null && configuredSpanCount > 0) configuredSpanCount else 3
        layoutManager.setSpanCount(spanCount)
        // Rows that contain at least one item with a valid tag image
        val spansWithShowTag = mutableSetOf<Int>()
        // For example, with span count 3, a valid tag image at index 4 marks row 1, so indices 3,
        // 4 and 5 all get showTag.
        widgetConfig.widgetData?.investmentsList?.forEachIndexed { index, item ->
            if (item.tagImage?.isValid() == true) spansWithShowTag.add(index / spanCount)
        }
        // copy leaves the config's items unchanged; only the stored list carries the per-row flag.
        items = widgetConfig.widgetData?.investmentsList?.mapIndexed { index, item ->
            item.copy(showTag = spansWithShowTag.contains(index / spanCount))
        }

        val maxVisible = widgetConfig.widgetData?.maxVisibleGridItems
        widgetData = widgetConfig.widgetData
        // Null items count as 0. Only a list longer than the limit is cut; an equal-length list
        // shows in full with no state item.
        if (maxVisible != null && (items?.size ?: 0) > maxVisible) {
            maxVisibleItems = maxVisible
            showLimitedItems()
        } else {
            ViewUtils.submitList(adapter, items, null)
        }

        val nudgeCardData = widgetConfig.widgetData?.nudgeCardData
        nudgeCardData?.cardConfig?.run {
            WidgetCardStyler.applyCardStyle(this, this@InvestmentWidgetView, ContextCompat.getColor(context, R.color.transparent))
        } ?: DashboardInvestmentsStyler(this@InvestmentWidgetView)
        // Removing the nudge view first keeps it from being added twice across renders, since
        // addView throws for a child that already has a parent. Removing a view that is not a
        // child does nothing.
        removeView(nudgeBinding.root)
        nudgeCardData?.run {
            addView(nudgeBinding.root)
            nudgeBinding.root.setOnClickListener(NudgeCardClickListener(this@InvestmentWidgetView, nudgeCardData))
            val start = 16f.numberToDp(context).toInt()
            val end = 16f.numberToDp(context).toInt()
            val top = 12f.numberToDp(context).toInt()
            val bottom = 12f.numberToDp(context).toInt()
            nudgeBinding.root.setPadding(start, top, end, bottom)
            nudgeBinding.run {
                logoOne.bindImageUrlWithDefaults(nudgeCardData.logo1)
                logoTwo.bindImageUrlWithDefaults(nudgeCardData.logo2)
                nudgeCardData.title1.applyToTextView(titleView)
            }
        }
    }
}
