/*
 * Loads pages of bonds for a list chosen by the "type" argument and publishes them as UI state.
 * fetchBonds picks the repository call for that type and runs it in viewModelScope. A successful
 * payload goes to updateBonds, which maps bonds to list items, accumulates them across pages and
 * emits the whole list behind a count subtitle. Callers drive paging through the public page
 * counter and read isLoading and hasMorePages between calls. page is never advanced here, so it
 * must be raised before the next fetchBonds.
 */
package feature.bonds.ui.explore.list

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltanex.core.rest.data.Result

import utils.DateUtils.format
import utils.DateUtils.toDate
import com.raltanex.core.BaseApplication

import feature.bonds.models.BondCategoryListResponse

import kotlinx.coroutines.launch

import app.bonds.BondsRepository

import app.resource.UiState

import app.common.format.cleanNumberSuffix
import app.common.format.formatIndianNumber

class MidaNexListViewModel(application: Application, private val args: Bundle?) : AndroidViewModel(application) {
    /**
     * The repository is created on first access, which happens inside the first launched
     * coroutine.
     */
    val repository = lazy { BondsRepository.getInstance(getApplication<BaseApplication>().retrofitFactory) }
    val bondsState = MutableLiveData<UiState<BondListState>>()
    var page = 1
    private val pageSize = 10
    var isLoading = false
    /**
     * Holds bonds from every page loaded so far, and each emission re-sends this whole list.
     */
    private val bondItems = ArrayList<BondListItem>()
    var hasMorePages = true
    val queryParams = mutableMapOf<String, Any>()

    init {
        // The first page starts loading as soon as the view model is constructed.
        fetchBonds()
    }

    fun fetchBonds() {
        isLoading = true
        // A missing type becomes an empty string, which falls through to the category request.
        val type = args?.getString("type") ?: ""
        // The current page is written into the shared query map before each request.
        queryParams["page"] = page
        when (type) {
            "comparable" -> {
                val isin = args?.getString("isin") ?: ""
                viewModelScope.launch {
                    // Idle is posted before the request runs, and replaced once a result arrives.
                    bondsState.value = UiState.Idle
                    // Results that are neither Error nor Success are treated like an empty
                    // payload.
                    when (val result = repository.value.getComparableBonds(isin, queryParams)) {
                        is Result.Error -> bondsState.value = UiState.Failure(result.error.message)
                        is Result.Success -> updateBonds(result.data.data)
                        else -> updateBonds(null)
                    }
                }
                // Each special type returns after launching, so the category request below runs
                // only for other types.
                return
            }

            "all" -> {
                viewModelScope.launch {
                    bondsState.value = UiState.Idle
                    when (val result = repository.value.getTopBonds(queryParams)) {
                        is Result.Error -> bondsState.value = UiState.Failure(result.error.message)
                        is Result.Success -> updateBonds(result.data.data)
                        else -> updateBonds(null)
                    }
                }
                return
            }

            "company" -> {
                val cin = args?.getString("cin") ?: ""
                viewModelScope.launch {
                    bondsState.value = UiState.Idle
                    when (val result = repository.value.getCompanyBonds(cin, queryParams)) {
                        is Result.Error -> bondsState.value = UiState.Failure(result.error.message)
                        is Result.Success -> updateBonds(result.data.data)
                        else -> updateBonds(null)
                    }
                }
                return
            }
        }
        viewModelScope.launch {
            bondsState.value = UiState.Idle
            when (val result = repository.value.getBondsByCategory(type, queryParams)) {
                is Result.Error -> bondsState.value = UiState.Failure(result.error.message)
                is Result.Success -> updateBonds(result.data.data)
                else -> updateBonds(null)
            }
        }
    }

    fun updateBonds(info: BondCategoryListResponse.Data?) {
        isLoading = false
        // An empty first page clears the stored bonds and shows the empty state. An empty later
        // page falls through and re-emits the bonds already loaded.
        if (info == null || info.bonds.isNullOrEmpty()) {
            hasMorePages = false
            if (page == 1) {
                bondsState.value = UiState.Success(BondListState.Empty)
                bondItems.clear()
                return
            }
        }
        // A full page means more results may follow.
        hasMorePages = (info?.bonds?.size == pageSize)
        val items = ArrayList<BondListItem>()
        // The subtitle shows the total reported by the server, not the number of rows loaded.
        items.add(BondListItem.Subtitle("${info?.total} bonds"))
        // map is used only to append to bondItems, and null entries are skipped.
        info?.bonds?.map { bond ->
            bond?.let {
                // Missing fields fall back to empty text, "NA" or a score of 0. A missing last
                // trade date stays null, so the adapter hides that line.
                bondItems.add(
                    BondListItem.Bond(
                        isin = it.isin ?: "",
                        name = it.displayName ?: "",
                        rating = it.creditRating ?: "NA",
                        score = it.score?.toFloat() ?: 0.toFloat(),
                        currentYtm = if (it.coupon != null) {
                            // A coupon of 0.0 shows "Zero coupon", 7.5 shows "7.5%", and a missing
                            // coupon shows "NA".
                            if (it.coupon == 0.0) "Zero coupon"
                            else {
                                "${it.coupon}%"
                            }
                        }
                        else "NA",
                        faceValue = if (it.faceValue != null) formatIndianNumber(it.faceValue, false).cleanNumberSuffix()
                        else "NA",
                        timeTillMaturity = it.timeTillMaturity,
                        lastTradeDate = if (it.lastTradedOn != null) "(Last traded on ${format(toDate(it.lastTradedOn.toDouble()))})"
                        else null
                    )
                )

            }

        }
        items.addAll(bondItems)
        // A new list instance is emitted each time, so the adapter can diff it against the
        // previous one.
        bondsState.value = UiState.Success(BondListState.BondList(items))
    }
}
