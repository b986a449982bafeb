/*
 * Shows a vertical list of stock detail cards inside a FrameLayout, with one adapter delegate per
 * item class deciding how each entry is drawn. The inflated RecyclerView serves as the binding's
 * firstList and secondList at once, and init adds it as a child of this view. The adapter exists
 * only after listener is assigned, so a render before that toggles visibility but sets no items.
 * Callers therefore assign listener first and then call render or renderWithPayload with each new
 * config.
 */
package com.raltanex.common.investments.miniapp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DualRecyclerBinding
import app.share.delegate.DelegatingAdapter
import app.rennenor.ui.AnalystRecommendationViewHolder
import app.rennenor.ui.CompanyInfoCardViewHolder
import app.rennenor.ui.CompanyInfoListHolder
import app.rennenor.ui.CompanyInfoViewHolder
import app.rennenor.ui.RenneNorViewHolder
import app.rennenor.ui.HoldingDetailCardViewHolder
import app.rennenor.ui.HoldingStatsViewHolder2
import app.rennenor.ui.InstitutionalHoldingsViewHolder
import app.rennenor.ui.PerformanceCardViewHolder
import app.rennenor.ui.PriceStatsViewHolder
import app.rennenor.ui.RegionDataViewHolder
import app.rennenor.ui.TopHoldingViewHolder
import app.rennenor.ui.TopSpacingDecoration
import app.explore.widgets.InvestmentWidgetHolder
import feature.stocks.ui.usminiapp.model.StockDetailFloatingDetailsWidgetConfig
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.common.view.gone
import app.common.view.setItems
import app.common.view.visible
import app.config.WidgetRenderer

class TelviZoDetailFloatingDetailsWidgetView @JvmOverloads constructor(context: Context,
                                                                            attrs: AttributeSet? = null,
                                                                            defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<StockDetailFloatingDetailsWidgetConfig> {

    /**
     * Inflated with no parent, so the XML root's layout params are dropped and the list takes
     * default params when it is added in init.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_us_stock_detail_floating_detail_widget, null, false)
            ?: throw NullPointerException("rootView")
        val list = view as RecyclerView
        DualRecyclerBinding(list, list)
    }

    /**
     * Null until listener is set; render reaches the list's data only through this reference.
     */
    private var adapter: DelegatingAdapter? = null

    var listener: InfoIconListener? = null
        set(value) {
            field = value
            binding.apply {
                secondList.addItemDecoration(TopSpacingDecoration(), -1)
                secondList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val holdingDetailCardDelegate = HoldingDetailCardViewHolder.HoldingDetailCardDelegate()
                val priceStatsCardDelegate = PriceStatsViewHolder.PriceStatsCardDelegate()
                val companyInfoCardDelegate = CompanyInfoCardViewHolder.CompanyInfoCardDelegate()
                val companyInfoAdapterDelegate = CompanyInfoViewHolder.CompanyInfoAdapterDelegate()
                val holdingStatsDelegate = HoldingStatsViewHolder2.HoldingStatsDelegate()
                val regionDataDelegate = RegionDataViewHolder.RegionDataDelegate(listener)
                val topHoldingDelegate = TopHoldingViewHolder.TopHoldingDelegate(listener)
                val exploreCountWidgetDelegate = InvestmentWidgetHolder.InvestmentWidgetAdapterDelegate(
                    listener, 10, 16, 16, 10
                )
                val companyInfoListDelegate = CompanyInfoListHolder.CompanyInfoListDelegate()
                val renneNorDelegate = RenneNorViewHolder.RenneNorAdapterDelegate(listener)
                val institutionalHoldingsDelegate = InstitutionalHoldingsViewHolder.InstitutionalHoldingsDelegate(listener)
                val performanceCardDelegate = PerformanceCardViewHolder.PerformanceCardDelegate(listener)
                val analystRecommendationDelegate = AnalystRecommendationViewHolder.AnalystRecommendationAdapterDelegate(listener)
                // linkedMapOf keeps insertion order. If two delegates shared an itemClass, the
                // later one would replace the earlier value while keeping the first key's
                // position.
                secondList.adapter = DelegatingAdapter(
                    linkedMapOf(
                        holdingDetailCardDelegate.itemClass to holdingDetailCardDelegate,
                        priceStatsCardDelegate.itemClass to priceStatsCardDelegate,
                        companyInfoCardDelegate.itemClass to companyInfoCardDelegate,
                        companyInfoAdapterDelegate.itemClass to companyInfoAdapterDelegate,
                        holdingStatsDelegate.itemClass to holdingStatsDelegate,
                        regionDataDelegate.itemClass to regionDataDelegate,
                        topHoldingDelegate.itemClass to topHoldingDelegate,
                        exploreCountWidgetDelegate.itemClass to exploreCountWidgetDelegate,
                        companyInfoListDelegate.itemClass to companyInfoListDelegate,
                        renneNorDelegate.itemClass to renneNorDelegate,
                        institutionalHoldingsDelegate.itemClass to institutionalHoldingsDelegate,
                        performanceCardDelegate.itemClass to performanceCardDelegate,
                        analystRecommendationDelegate.itemClass to analystRecommendationDelegate
                    )
                ).also {
                    // Kept so that render can hand items to the same adapter the list is showing.
                    adapter = it
                }
            }
        }

    init {
        // Reading binding here forces the lazy inflation during construction.
        addView(binding.firstList)
    }

    override fun render(widgetConfig: StockDetailFloatingDetailsWidgetConfig) {
        binding.run {
            val data = widgetConfig.widgetData?.data
            // Null or empty data hides the list; for example, three items make it visible and pass
            // all three to the adapter.
            if (!data.isNullOrEmpty()) {
                secondList.visible()
                adapter?.setItems(data, null)
            } else {
                secondList.gone()
            }
        }
    }

    override fun renderWithPayload(config: StockDetailFloatingDetailsWidgetConfig, payload: Any) {
        // The payload is ignored and the whole config is rendered again.
        render(config)
    }
}
