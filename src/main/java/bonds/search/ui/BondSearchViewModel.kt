/*
 * Holds the bond search screen's state. It fetches results one page at a time from the repository,
 * keeps every loaded row in results and publishes them through state. searchBond sets the query
 * and can reset paging, then fetchBonds sends page and term. state stays Idle while a request is
 * in flight, which LoadMoreHandler reads as loading. publishSuggestions shows the recent bonds
 * list instead of results.
 */
package bonds.search.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bonds.BondsRepository
import app.common.format.cleanNumberSuffix
import app.common.format.formatIndianNumber
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.bonds.ui.explore.list.BondListItem
import feature.bonds.ui.explore.list.BondListState
import utils.DateUtils
import kotlinx.coroutines.launch

class BondSearchViewModel(application: Application) : AndroidViewModel(application) {

	/**
	 * Lazy, so the application cast and the repository lookup happen on first use rather than at
	 * construction.
	 */
	private val repository by lazy {
		BondsRepository.getInstance((getApplication<Application>() as BaseApplication).retrofitFactory)
	}

	var hasMore = false
	val state = MutableLiveData<UiState<BondListState>>()
	val results = ArrayList<BondListItem.Bond>()
	var recentBonds: ArrayList<BondListItem.Bond>? = null

	var page = 1
	var query: String? = null
	val pageSize = 10
	/**
	 * One map is reused for every request, and fetchBonds overwrites page and term on each call.
	 */
	val queryParams = mutableMapOf<String, Any>()

	init {
		publishSuggestions()
	}

	fun fetchBonds() {
		queryParams["page"] = page
		queryParams["term"] = query ?: ""

		viewModelScope.launch {
			// Idle marks a request in flight; LoadMoreHandler.isLoading checks for it so it does
			// not start a second fetch.
			state.value = UiState.Idle
			val response = RemoteSource.safeApiCall { repository.searchBonds(queryParams) }

			when (response) {
				is Result.Success -> {
					val data = response.data.data
					// Only an empty first page shows the Empty state. An empty later page falls
					// through and publishes the rows already loaded again.
					if (data?.bonds.isNullOrEmpty()) {
						hasMore = false
						if (page == 1) {
							state.value = UiState.Success(BondListState.Empty)
							results.clear()
							return@launch
						}
					}
					// A full page means there may be more. For example, 10 rows gives true and 7
					// rows gives false.
					hasMore = data?.bonds?.size == pageSize

					val bondList = mutableListOf<BondListItem>().apply {
						add(BondListItem.Subtitle("${data?.total} bonds"))
						data?.bonds?.forEach { bond ->
							if (bond != null) {
								results.add(
									BondListItem.Bond(
										isin = bond.isin.orEmpty(),
										name = bond.displayName.orEmpty(),
										rating = bond.creditRating ?: "NA",
										score = bond.score?.toFloat() ?: 0f,
										currentYtm = bond.coupon?.let {
											// A coupon of 0.0 shows as "Zero coupon" and 7.5 shows
											// as "7.5%".
											if (it == 0.0) "Zero coupon"
											else "$it%"
										} ?: "NA",
										faceValue = bond.faceValue?.let {
											formatIndianNumber(it, false).cleanNumberSuffix()
										} ?: "NA",
										lastTradeDate = bond.lastTradedOn?.let {
											"(Last traded on ${DateUtils.format(DateUtils.toDate(it))})"
										},
										timeTillMaturity = bond.timeTillMaturity
									)
								)
							}
						}
						// results holds every page loaded so far, so each emission is the subtitle
						// followed by all rows, not just the new page.
						addAll(results)
					}
					state.value = UiState.Success(BondListState.BondList(bondList))
				}

				is Result.Error -> {
					state.value = UiState.Failure(response.error.message)
				}
				else -> {}
			}
		}
	}

	/**
	 * Searches for [query]. A new search ([reset]) starts again from the first page and drops the
	 * rows loaded for the previous query.
	 */
	fun searchBond(query: String, reset: Boolean) {
		this.query = query
		// Without the reset, the new query's rows would be appended after the old ones and the
		// page number would carry over.
		if (reset) {
			page = 1
			results.clear()
		}
		fetchBonds()
	}

	fun publishSuggestions() {
		recentBonds?.takeIf { it.isNotEmpty() }?.let { bonds ->
			val bondList = mutableListOf<BondListItem>().apply {
				add(BondListItem.RecentSearchHeader)
				bonds.forEach { add(BondListItem.RecentSearchData(it.name, it.isin)) }
			}
			state.value = UiState.Success(BondListState.BondList(bondList))
		}
	}

}
