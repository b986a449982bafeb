/*
 * Pages through ledger entries for the activity screen. It keeps a list that accumulates across
 * pages and publishes each load as a full ValreTraMyActivityViewState. Loading page 1 resets the
 * list. A first page with no entries and no banner shows an empty state, and a later empty page
 * signals stopPagination. CTA requests reuse the same state LiveData through handleCtaRequest, so
 * navlink states and page states arrive on one stream.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.valretra.model.ValreTraMyActivityData
import feature.rewards.valretra.model.ValreTraMyActivityAdapterViews
import feature.rewards.valretra.model.ValreTraMyActivityViewState
import feature.rewards.model.EmptyStateData
import feature.rewards.repo.TechStarRepository
import kotlinx.coroutines.launch

/**
 * repository is public because handleCtaRequest reads it from outside the class.
 */
class ValreTraMyActivityViewModel(val repository:TechStarRepository):ViewModel() {

    /**
     * Both public properties refer to the same object.
     */
    val mutableState = MutableLiveData<ValreTraMyActivityViewState>()
    val state: MutableLiveData<ValreTraMyActivityViewState> = mutableState
    /**
     * The page number that clears the accumulated list and is the only page that may add the
     * banner.
     */
    private val firstPage=1
    /**
     * hasMore and page are not read here; loadActivityPage uses its parameter, so callers must
     * track paging themselves.
     */
    var hasMore=true
    var page=1
    var source:String?=null
    /**
     * Passed to the repository as is; null is allowed.
     */
    var filters:HashMap<String,String>?=null
    /**
     * Holds the first-page banner followed by ledger entries; both are adapter views.
     */
    private val myActivityList = ArrayList<ValreTraMyActivityAdapterViews>()
    /**
     * Not read or written inside this class.
     */
    var isFirstRequest = false

    /** Sends a CTA's request (method "GET" or else POST with data) and reports the navlink it answers. */
    suspend fun sendCtaRequest(url: String, data: String, method: String) = handleCtaRequest(this, url, data, method)

    fun loadActivityPage(page:Int){
        viewModelScope.launch {
            state.value= ValreTraMyActivityViewState(
                loading = true,
                error = null,
                data = null,
                emptyStateImage = null,
                stopPagination =null,
                navlink = null
            )
            // Calls the repository directly rather than through RemoteSource.safeApiCall; the
            // result is still handled as a Result.
            val responseWrapper = repository.getValreTraLedgerData(source?:"valretra",page,filters)
            when (responseWrapper) {
                is Result.Success -> {
                    // Throws if the success payload is not ValreTraMyActivityData.
                    val responseData =(responseWrapper.data as ValreTraMyActivityData).data
                    // The list is cleared before the emptiness checks, so an empty first page also
                    // drops old entries.
                    if (page==firstPage){
                        myActivityList.clear()
                    }
                    // A first page with a banner but no entries skips this branch and falls to the
                    // else, showing the banner alone.
                    if (responseData?.ledgerList.isNullOrEmpty() && responseData?.topBannerData==null && page==firstPage){
                        state.value=ValreTraMyActivityViewState(
                            loading = null,
                            error = null,
                            data = null,
                            emptyStateImage = EmptyStateData(
                                responseData?.emptyImage?.png,
                                responseData?.emptyStateLabel
                            ),
                            stopPagination =null,
                            navlink = null
                        )

                    }else if (responseData?.ledgerList.isNullOrEmpty() && page>firstPage){
                        // The accumulated list is kept, and data is null, so observers must not
                        // replace their list with this state.
                        state.value=ValreTraMyActivityViewState(
                            loading = null,
                            error = null,
                            data = null,
                            emptyStateImage = null,
                            stopPagination =true,
                            navlink = null
                        )
                    }
                    else {
                        // The banner is added only on page 1, which keeps it at the top ahead of
                        // all ledger entries.
                        responseData?.topBannerData?.let { if (page == firstPage) myActivityList.add(it) }
                        if (!responseData?.ledgerList.isNullOrEmpty()){
                            responseData?.ledgerList?.let { myActivityList.addAll(it) }
                        }

                        // distinct drops entries equal to ones already held, such as an entry
                        // repeated on the next page, and emits a new list rather than
                        // myActivityList itself.
                        state.value=ValreTraMyActivityViewState(
                            loading = null,
                            error = null,
                            data = myActivityList.distinct().toMutableList(),
                            emptyStateImage = null,
                            stopPagination =null,
                            navlink = null
                        )

                    }

                }
                is Result.Error -> {
                    // The accumulated list is untouched, so retrying the same page number
                    // continues from the entries already loaded.
                    state.value=ValreTraMyActivityViewState(
                        loading = null,
                        error = responseWrapper.error.message,
                        data = null,
                        emptyStateImage = null,
                        stopPagination =null,
                        navlink = null
                    )
                }
                is Result.SuccessWithNoContent -> {
                    // A response with no body is reported as a failure with a fixed message.
                    state.value=ValreTraMyActivityViewState(
                        loading = null,
                        error = "Something went wrong. Please try again later.",
                        data = null,
                        emptyStateImage = null,
                        stopPagination =null,
                        navlink = null
                    )
                }
            }
        }
    }
}
