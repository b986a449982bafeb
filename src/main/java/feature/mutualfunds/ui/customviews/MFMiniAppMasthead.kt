/*
 * Shows the header of the mutual fund mini-app: a portfolio summary carousel, a horizontal list of
 * action cards, and back, search, add portfolio and analysis buttons. The layout is built lazily
 * by PortfolioMastheadFactory and attached during construction. Callers fill it through three
 * methods: bindMastheadData for the summary and button visibility, setCarouselItems for the card
 * list, and setListeners for back and search clicks. showContent reveals the inner header.
 */
package feature.mutualfunds.ui.customviews

import actioncards.ActionCardViewItem
import actioncards.ActionCardViewHolder.ActionCardDelegate
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.view.DebouncedClickListener
import app.common.view.hideView
import app.common.view.showView
import app.common.view.submitList
import app.binding5.CarouselBinding
import app.homecarousel.HomeCarouselWidgetConfig
import app.homecarousel.HomeCarouselWidgetData
import app.homecarousel.HomeCarouselWidgetResponse
import app.mutualfunds.cards.CtaCardClickListener
import app.mutualfunds.cards.MastheadClickListener
import app.mutualfunds.cards.PortfolioMastheadFactory
import app.share.delegate.DelegatingAdapter
import app.ui.setViewVisible
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment
import mutualfunds.miniapp.MFMiniAppSummaryData

class MFMiniAppMasthead(
    context: Context,
    attributeSet: AttributeSet?
):
    FrameLayout(context, attributeSet, 0) {

    /**
     * Null until the first setCarouselItems call, and replaced by a new adapter on each call after
     * that.
     */
    var adapter: DelegatingAdapter? = null

    private val binding: CarouselBinding by lazy(PortfolioMastheadFactory(context))

    init {
        // Reading binding here forces the lazy factory to build the layout as soon as the view is
        // constructed.
        addView(binding.root)
    }

    fun showContent() {
        showView(binding.innerBinding.root)
    }

    fun setAddPortfolioVisible(visible: Boolean) = binding.innerBinding.addPortfolio.setViewVisible(visible)

    fun setCarouselItems(data: List<ActionCardViewItem>) {
        // Ratio handed to the card delegate: 0.94 when there is exactly one card, otherwise 0.86
        // (for example, three cards each get 0.86).
        val widthRatio = if (data.size == 1) 0.94f else 0.86f
        val rv = binding.itemList
        val linearLayoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        val delegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(
            rv,
            linearLayoutManager
        )
        ActionCardDelegate(
            widthRatio,
            CtaCardClickListener(
                rv
            ),
            null,
            null
        ).also {
            // Registers the action card delegate under its item class, replacing any delegate
            // already stored under that key.
            delegates[it.itemClass] = it
        }
        // A new adapter is built on every call, so the delegates and items from earlier calls are
        // dropped.
        adapter = DelegatingAdapter(delegates)
        binding.itemList.adapter = adapter
        adapter?.let { it.submitList(data, null) }
    }

    fun bindMastheadData(
        data: MFMiniAppSummaryData,
        mfPortfolioFragment: MutualFundPortfolioFragment
    ) {
        hideView(binding.mastheadProgressBar)
        binding.carouselView.attachListener(mfPortfolioFragment)
        // A null anywhere in this chain yields a null summary, which is still wrapped and passed
        // to renderSummary.
        val portfolioSummary = data.widgetData?.widgetProperties?.data?.portfolio
        val homeCarouselWidgetConfig = HomeCarouselWidgetConfig(
            HomeCarouselWidgetResponse(
                HomeCarouselWidgetData(portfolioSummary)
            ))

        // Reads the summary back out of the config just built, so it is the same value as
        // portfolioSummary.
        binding.carouselView.renderSummary(
            homeCarouselWidgetConfig.widgetResponse?.data?.portfolio
        )
        binding.tvAnalysis.setOnClickListener(MastheadClickListener(this))

        // With no visibility data, all three buttons keep their current visibility. When the data
        // is present, only a true flag shows a button, and a null or false flag hides it.
        data.ctasVisibility?.let {
            if (it.search == true) {
                binding.innerBinding.searchMf.setViewVisible(true)
            } else {
                binding.innerBinding.searchMf.setViewVisible(false)
            }

            if (it.talviRex == true) {
                binding.innerBinding.addPortfolio.setViewVisible(true)
            } else {
                binding.innerBinding.addPortfolio.setViewVisible(false)
            }

            if (it.viewAnalysis == true) {
                binding.tvAnalysis.setViewVisible(true)
            } else {
                binding.tvAnalysis.setViewVisible(false)
            }
        }
    }

    /**
     * Only back and search are wired here; the analysis button gets its listener in
     * bindMastheadData.
     */
    fun setListeners(listener: MastheadListener) {

        binding.innerBinding.ivBack.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                listener.onBackClicked()
            }
        })

        binding.innerBinding.searchMf.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                listener.onSearchClicked()
            }
        })
    }

    interface MastheadListener {
        fun onBackClicked()
        fun onSearchClicked()
    }

}
