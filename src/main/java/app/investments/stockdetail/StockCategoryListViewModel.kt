/*
 * Holds the paging state for a stock category list and loads pages into LiveData. Callers set
 * productType, subCategory, showAll, title and page, then call fetchCategoryDetailData. Each call
 * posts Idle, requests one page, and on success publishes the masthead and the list built so far.
 * Failure, no content or an empty page sets hasMore to false. loading is true while the coroutine
 * runs. Nothing here changes page, so callers advance it.
 */
package app.investments.stockdetail

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.StockCategoryInfoRequest
import app.resource.UiState
import com.raltanex.common.investments.model.CategoryDescriptionData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

internal class StockCategoryListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A request is made only when productType and subCategory are both non-null. Otherwise a fetch
     * posts Idle and ends with no further change.
     */
    internal var productType: String? = null
    internal var subCategory: String? = null
    internal var showAll: Boolean = false
    internal var loading = false
    internal var title: String? = null
    internal val repository by lazy { CommonRepository.getInstance(getApplication()) }
    internal var page = 1
    /**
     * Starts true and is set false by an error, a response with no content, or a page with no
     * items. Nothing here sets it back to true.
     */
    internal var hasMore = true
    /**
     * Holds the whole list shown so far, including the label row, and each successful page
     * rebuilds it.
     */
    var products: List<StockCategoryItem> = ArrayList()

    // LiveData

    private val dataLiveDataProvider =
        lazy { MutableLiveData<UiState<StockCategoryState>>() }
    internal val dataLiveData: MutableLiveData<UiState<StockCategoryState>> by dataLiveDataProvider
    /**
     * Reading dataLiveData here creates the lazy value during construction. Both names refer to
     * the same MutableLiveData, and the same holds for masthead.
     */
    val categoryDataState = dataLiveData


    private val mastheadLiveDataProvider =
        lazy { MutableLiveData<CategoryDescriptionData>() }
    internal val mastheadLiveData: MutableLiveData<CategoryDescriptionData> by mastheadLiveDataProvider
    val masthead = mastheadLiveData


    fun fetchCategoryDetailData() {
        // page and title are taken when the request is started
        val requestPage = page
        val requestTitle = title
        viewModelScope.launch {
            loading = true
            dataLiveData.value = UiState.Idle
            // Unlike page and title, these and showAll are read when the coroutine runs, not when
            // fetch is called.
            val type = productType
            val category = subCategory
            val result = if (type != null && category != null) {
                val showAllItems = showAll
                RemoteSource.safeApiCall {
                    StockCategoryInfoRequest(
                        type,
                        category,
                        repository,
                        showAllItems,
                        requestPage,
                        requestTitle
                    ).execute()
                }
            } else
                null
            when (result) {
                is Result.Error -> {
                    dataLiveData.value = UiState.Failure(result.error.message)
                    hasMore = false
                }

                is Result.SuccessWithNoContent -> {
                    r_2.l("Something went wrong. Please try again later.", dataLiveData)
                    hasMore = false
                }

                // No request was made: nothing changes.
                null -> {}

                is Result.Success -> {
                    val data = result.data
                    data?.mastheadData?.let { masthead ->
                        // The category's description for the host screen: its heading, image,
                        // the two labels with their values, and the description text.
                        mastheadLiveData.value = CategoryDescriptionData(
                            masthead.imageURL,
                            masthead.heading,
                            masthead.label1,
                            masthead.label1Value,
                            masthead.label2,
                            masthead.label2Value,
                            masthead.desc
                        )
                    }
                    val products = ArrayList<StockCategoryItem>()
                    // A page with no items still gets published, but it ends paging.
                    if (data?.productItemData.isNullOrEmpty())
                        hasMore = false
                    // Only the first page gets a leading label row, made from the title (or empty
                    // text) and yearFilter.
                    if (page == 1) {
                        products.add(
                            StockCategoryItem.StockCategoryLabel(
                                data?.title ?: "",
                                data?.yearFilter
                            )
                        )
                    }
                    // For example, page 1 with 3 items gives label plus 3, which is 4 entries.
                    // Page 2 with 2 items keeps those 4 and adds 2, which makes 6, and the label
                    // stays at the head.
                    if (this@StockCategoryListViewModel.products.isNotEmpty()){
                        products.addAll(this@StockCategoryListViewModel.products)
                    }
                    data?.productItemData?.forEach { item ->
                        products.add(
                            StockCategoryItem.StockCategoryList(item)
                        )
                    }
                    // The merged list becomes the base that the next page appends to (the observer
                    // shows it).
                    this@StockCategoryListViewModel.products = products
                    dataLiveData.value = UiState.Success(StockCategoryState.StockCategoryData(products))
                }
            }
            // Reset after every branch, including when no request was made.
            loading = false
        }
    }

}
