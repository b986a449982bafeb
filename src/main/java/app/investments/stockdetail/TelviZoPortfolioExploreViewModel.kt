/*
 * Loads the portfolio explore screen and publishes it through LiveData. Both fetch methods call
 * the repository. When the result is a success holding a MiniAppPortfolioExploreWidgetConfig, they
 * build a flat widget list into that config, publish a view state, clear the loading flag and
 * update the repository's watchlist state. On no content or on error, they only clear the loading
 * flag. On a success whose data is null or of another type, isLoading is left unchanged.
 * fetchWidget is a suspend function that runs in the caller's coroutine, while
 * fetchIndStockCatalog launches its own coroutine in viewModelScope.
 */
package app.investments.stockdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.raltanex.common.indwidget.ralvitia.model.BottomCtaWidget
import com.raltanex.common.indwidget.ralvitia.model.ExploreDataList
import com.raltanex.common.indwidget.ralvitia.model.IndexCardsWidget
import com.raltanex.common.indwidget.ralvitia.model.IndexesObject
import com.raltanex.common.indwidget.ralvitia.model.InfoBannerWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import com.raltanex.common.indwidget.ralvitia.model.SearchWidget
import com.raltanex.common.indwidget.ralvitia.model.StockHeaderDataWidget
import com.raltanex.common.indwidget.ralvitia.model.StockListDataItemWidget
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksDataWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatsNewDataWidget
import com.raltanex.common.indwidget.ralvitia.model.ZeroStateWidget
import com.raltanex.common.investments.model.MiniAppPortfolioExploreViewState
import com.raltanex.core.rest.data.Result
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import kotlinx.coroutines.launch
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class TelviZoPortfolioExploreViewModel(
    application: Application,
    repository: WidgetsStocksRepo,
    private val catalog: GetStockPortfolioWidgetsUseCase
) : AndroidViewModel(application) {

    /**
     * The constructor's WidgetsStocksRepo is exposed under the PortfolioDataSource type.
     */
    val repository: PortfolioDataSource = repository

    private val scope by lazy {
        PortfolioExploreViewModelProvider(this)
    }

    /**
     * In this class isLoading is only ever set to false, once a fetch finishes.
     */
    val isLoading = SingleLiveEvent<Boolean>()
    val viewState = MutableLiveData<MiniAppPortfolioExploreViewState>()

    /** The common repository, created on first use (a top-stock click). */
    val commonRepository = lazy { CommonRepository.getInstance(getApplication<BaseApplication>()) }



    /**
     * Drops the catalog's listener and cancels its fetch when the view model is cleared.
     */
    override fun onCleared() {
        catalog.listener = null
        catalog.cancelFetch()
    }

    /**
     * Assigns LiveData values directly, so it must be called on the main thread. The page and
     * limit are passed through unchanged, and the third repository argument is always null.
     */
    suspend fun fetchWidget(
        page: Int,
        perPageLimit: Int?,
        category: String?,
    ) {
        val repo = repository
        val result = repo.fetchPagedStocks(page, perPageLimit, null, category)

        when (result) {
            is Result.Success -> {
                result.data.data?.let {
                    if (it is MiniAppPortfolioExploreWidgetConfig) {
                        it.buildViewList()
                        viewState.value = MiniAppPortfolioExploreViewState(data = it)
                        this@TelviZoPortfolioExploreViewModel.isLoading.value = false
                        // Here the watchlist state is updated after loading is cleared.
                        // fetchIndStockCatalog does these two steps in the opposite order.
                        repo.updateStockWatchlistState(it, true)
                    }
                }
            }

            is Result.SuccessWithNoContent -> {
                isLoading.value = false
            }

            is Result.Error -> {
                isLoading.value = false
            }
        }

    }

    fun fetchIndStockCatalog() {
        val repo = repository
        // viewModelScope runs on the main dispatcher, so the value assignments below happen on the
        // main thread.
        viewModelScope.launch {
            when (val result = repo.fetchDefaultWidgetData()) {
                is Result.Success -> {
                    result.data.data?.let {
                        if (it is MiniAppPortfolioExploreWidgetConfig) {
                            it.buildViewList()
                            viewState.value = MiniAppPortfolioExploreViewState(data = it)
                            repo.updateStockWatchlistState(it, true)
                            this@TelviZoPortfolioExploreViewModel.isLoading.value = false
                        }
                    }
                }

                is Result.SuccessWithNoContent -> {
                    isLoading.value = false
                }

                is Result.Error -> {
                    isLoading.value = false
                }
            }
        }
    }

    /**
     * Builds the explore screen's widget list from the config's data and stores it on the data.
     */
    internal fun MiniAppPortfolioExploreWidgetConfig.buildViewList() {
        // With no widgetData the method returns early and leaves viewList as it was.
        val data = widgetData ?: return
        // The order of the adds sets the screen order: search, info banner, zero state, what's
        // new, trending, investment data, indexes, category sections, bottom CTA.
        val list = ArrayList<ExploreWidgetType>()

        data.data?.search?.let {
            list.add(SearchWidget("banner_card", it))
        }

        data.meta?.gfvMessageObj?.let {
            list.add(InfoBannerWidget("info_banner", it))
        }

        data.zeroState?.let {
            list.add(ZeroStateWidget("zero_state", it))
        }

        data.data?.whatsNewCards?.let {
            // An empty what's-new list is skipped, but trending stocks are added even when empty.
            if (it.isNotEmpty()) {
                list.add(WhatsNewDataWidget("whats_new_card", it))
            }
        }

        data.data?.trendingStocks?.let {
            list.add(TrendingStocksDataWidget("trendingStocks", it))
        }

        data.data?.investmentData?.let {
            // investmentData goes into the list itself, and only when it is an
            // InvestmentDataTemplateProperties.
            if (it is InvestmentDataTemplateProperties) {
                list.add(it)
            }
        }

        data.data?.indexes?.let {
            val id = "index_card"
            list.add(
                IndexCardsWidget(
                    id,
                    IndexesObject(it.title, it.list?.let { items -> items.filterNotNull() })
                )
            )
        }

        data.data?.dataList?.let {
            if (it.isNotEmpty()) {
                // A category adds a header only if it has stocks, then one item per non-null
                // stock. For example, a category with [A, null, B] yields header, A, B, while an
                // empty or null stocksList yields nothing.
                it.forEach { list1 ->
                    if (!list1?.stocksList.isNullOrEmpty()) {
                        list.add(
                            StockHeaderDataWidget(
                                "stock_category_header",
                                ExploreDataList(list1?.title, list1?.rightCta)
                            )
                        )
                    }

                    list1?.stocksList?.forEach {
                        if (it != null) {
                            list.add(
                                StockListDataItemWidget(it)
                            )
                        }
                    }
                }
            }
        }

        data.data?.bottomCta?.let {
            list.add(BottomCtaWidget("bottom_cta", it))
        }

        // Replaces any earlier viewList completely.
        data.viewList = list
    }
}
