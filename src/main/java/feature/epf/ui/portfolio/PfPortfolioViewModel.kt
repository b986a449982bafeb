/*
 * Loads the EPF portfolio through the repository and turns the response into a sequence of
 * `UiState` values on one `LiveData`. Each assignment to `mutableState.value` is sent straight to
 * active observers, so the screen gets every step in order, not just the last one.
 * `fetchPortfolioFromServer` first posts loading, CTA visibility and sync progress. It then
 * chooses overview, projected value, employer or error states from the response's `status`,
 * `isActive` and `epfStatus`. `refreshPortfolio` asks for a sync and then fetches again.
 */
package feature.epf.ui.portfolio

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.trackOwnerPairs
import app.common.format.capitalizeWords
import app.resource.UiState
import app.viewmodel3.AppServicesViewModel
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.epf.model.PfPortfolioResponse
import feature.epf.ui.EpfListItem
import utils.DateUtils.formatDate
import dates.parseDate
import dates.toDate
import java.text.DateFormat
import kotlinx.coroutines.launch

class PfPortfolioViewModel(application: Application) : AppServicesViewModel(application) {

    /**
     * Writable holder behind `state`; every method here posts to it, so a later post replaces the
     * earlier one for observers that attach afterwards.
     */
    val mutableState: MutableLiveData<UiState<PortfolioState>> = MutableLiveData()
    val state: LiveData<UiState<PortfolioState>> = mutableState

    /**
     * Shared formatter (medium date, short time, default locale) used for both employer tenure and
     * the last-updated text.
     */
    private val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    /** The EPF portfolio service (AppServicesViewModel's PfRepository). */
    private val repository get() = services.value

    /**
     * Posts an `EmployerList` only when the list has entries; a null or empty list posts nothing,
     * and null entries are skipped.
     */
    private fun postCompanies(companyList: List<PfPortfolioResponse.Data.Company?>?) {
        if (!companyList.isNullOrEmpty()) {
            val list = mutableListOf<EpfListItem.Employer>()
            for (company in companyList) {
                if (company != null) {
                    // Tenure is shown only when both dates convert; if either is missing the
                    // employer keeps an empty tenure instead of a half range.
                    val companyTenure = if (company.startDate?.toDate() != null && company.endDate?.toDate() != null) {
                        val tenureFormat = dateFormat
                        tenureFormat.format(company.startDate.toDate()) + " - " + tenureFormat.format(company.endDate.toDate())
                    } else ""
                    val item = EpfListItem.Employer(
                        name = company.name?.capitalizeWords() ?: "",
                        memeberId = company.establishmentId ?: "",
                        currentValue = company.currentBalance ?: 0.0,
                        tenure = companyTenure
                    )
                    list.add(item)
                }
            }
            mutableState.value = UiState.Success(PortfolioState.EmployerList(list))
        }
    }

    /**
     * Posts a one-item list holding the status code; callers pass `status ?: 1`, so a null status
     * appears as 1.
     */
    private fun postSummaryCount(investmentUpdateState: Int) {
        val list = arrayListOf<EpfListItem>()
        list.add(EpfListItem.EpfNodata(investmentUpdateState))
        mutableState.value = UiState.Success(PortfolioState.OverallPerformanceList(list))
    }

    /**
     * Posts an `OverView` card, or a bare `Success` when the response has no overview, so the
     * overview step is always posted.
     */
    private fun postOverview(response: PfPortfolioResponse?) {
        val overview = response?.data?.overview
        if (overview == null) {
            mutableState.value = UiState.Success(PortfolioState.Success)
            return
        }
        // A null `lastUpdated` also passes this test, but the `let` below then yields null and the
        // text becomes "". Only an exact 0.0 skips the parsing.
        val lastUpdatedStr = if (overview?.lastUpdated != 0.0) {
            val parsedDate = overview.lastUpdated?.let {
                // The converted time is formatted and parsed back with the same pattern before
                // `dateFormat` renders it for display.
                formatDate("yyyy-MM-dd HH:mm:ss", it.toDate()).parseDate("yyyy-MM-dd HH:mm:ss")
            }
            if (parsedDate != null) dateFormat.format(parsedDate) else ""
        } else ""
        mutableState.value = UiState.Success(
            PortfolioState.OverView(
                currentValue = overview.currentValue ?: 0.0,
                uanValue = response?.uan.takeIf { !it.isNullOrEmpty() } ?: "-",
                lastUpdated = lastUpdatedStr,
                employeeShare = overview.employeeShare ?: 0.0,
                employerShare = overview.employerShare ?: 0.0
            )
        )
    }

    /**
     * Posts the projected-value list first through `addProjectedValue`, then a second list: a
     * search header with the employer count (null entries included in that count) followed by the
     * non-null employers. A null overview posts nothing.
     */
    private fun postOverviewAndCompanies(
        overview: PfPortfolioResponse.Data.Overview?,
        companyList: List<PfPortfolioResponse.Data.Company?>?
    ) {
        if (overview != null) {
            val list = arrayListOf<EpfListItem>()
            addProjectedValue(overview)
            list.add(EpfListItem.EmployerSearch(companyList?.size ?: 0))
            companyList?.forEach { company ->
                if (company != null) {
                    val companyTenure = if (company.startDate?.toDate() != null && company.endDate?.toDate() != null) {
                        val tenureFormat = dateFormat
                        tenureFormat.format(company.startDate.toDate()) + " - " + tenureFormat.format(company.endDate.toDate())
                    } else ""
                    val item = EpfListItem.Employer(
                        name = company.name?.capitalizeWords() ?: "",
                        memeberId = company.establishmentId ?: "",
                        currentValue = company.currentBalance ?: 0.0,
                        tenure = companyTenure
                    )
                    list.add(item)
                }
            }
            mutableState.value = UiState.Success(PortfolioState.OverallPerformanceList(list))
        }
    }

    /**
     * Always posts a list, even an empty one. For example, `projectedValue` 1500.0 gives one item
     * labelled with `retirementTime`, while 0.0 or null posts an empty list that replaces the
     * previous one.
     */
    fun addProjectedValue(overview: PfPortfolioResponse.Data.Overview?) {
        val list = arrayListOf<EpfListItem>()
        if (overview?.projectedValue != null && overview.projectedValue > 0.0) {
            list.add(EpfListItem.ProjectedValue(overview?.projectedValue ?: 0.0, "Project value till ${overview?.retirementTime}"))
        }
        mutableState.value = UiState.Success(PortfolioState.OverallPerformanceList(list))
    }

    /**
     * Creating the view model starts a fetch at once.
     */
    init {
        fetchPortfolioFromServer()
    }

    fun fetchPortfolioFromServer() {
        viewModelScope.launch {
            when (
                val response = RemoteSource.safeApiCall { repository.getPfPortfolio() }
            ) {
                is Result.Success -> {
                    // Loading is posted only after a successful response arrives, right before the
                    // states built from it.
                    mutableState.value = UiState.Success(PortfolioState.Loading)
                    val investmentUpdateState = response.data.status
                    val inceptionDate = response.data.data?.overview?.inceptionDate
                    val uan = response.data.uan

                    // CTA flags count as visible only when they are exactly true; null hides them.
                    mutableState.value = UiState.Success(
                        PortfolioState.CtaText(
                            addVisible = response.data.addCtaVisible == true,
                            refreshVisible = response.data.refreshCtaVisible == true,
                        )
                    )
                    mutableState.value = UiState.Success(
                        PortfolioState.OverallPerformanceList(
                            arrayListOf(EpfListItem.SyncProgress(response.data.statusInfo))
                        )
                    )

                    // Other status values keep the states posted above.
                    when (investmentUpdateState) {
                        // Status 0 hides the portfolio section after the progress list has been
                        // posted.
                        0 -> {
                            mutableState.value = UiState.Success(PortfolioState.Hidden)
                        }
                        1 -> {
                            postOverview(response.data)
                            // With no employers, an active account gets the projected value and
                            // the status item. An inactive one (`isActive == 0`) ends in `Error`.
                            if (response.data.data?.companyList.isNullOrEmpty()) {
                                if (response.data.isActive != 0) {
                                    addProjectedValue(response.data.data?.overview)
                                    postSummaryCount(response.data.status ?: 1)
                                } else {
                                    mutableState.value = UiState.Success(PortfolioState.Error)
                                }
                            } else {
                                // With employers, the same employer items are posted twice: first
                                // inside the overall list with its search header, then as a
                                // separate `EmployerList`.
                                postOverviewAndCompanies(response.data.data?.overview, response.data.data?.companyList)
                                postCompanies(response.data.data?.companyList)
                            }
                        }
                        2 -> {
                            postOverview(response.data)
                            // Unlike status 1, status 2 never ends in `Error`: the status item is
                            // posted whether the account is active or not, and only the projected
                            // value depends on `isActive`.
                            if (response.data.data?.companyList.isNullOrEmpty()) {
                                if (response.data.isActive != 0) {
                                    addProjectedValue(response.data.data?.overview)
                                }
                                postSummaryCount(response.data.status ?: 1)
                            } else {
                                postOverviewAndCompanies(response.data.data?.overview, response.data.data?.companyList)
                                postCompanies(response.data.data?.companyList)
                            }
                        }
                        3 -> {
                            postOverview(response.data)
                            // Status 3 goes further only for `epfStatus` 3 or 4. Otherwise only
                            // the overview follows the progress list.
                            if (response.data.epfStatus == 3 || response.data.epfStatus == 4) {
                                if (response.data.data?.companyList.isNullOrEmpty()) {
                                    if (response.data.isActive != 0) {
                                        addProjectedValue(response.data.data?.overview)
                                        postSummaryCount(response.data.status ?: 1)
                                    } else {
                                        // An inactive account without employers gets `Failed` with
                                        // both codes, so the screen can tell these cases apart.
                                        mutableState.value = UiState.Success(
                                            PortfolioState.Failed(
                                                status = response.data.status,
                                                epfstatus = response.data.epfStatus
                                            )
                                        )
                                    }
                                } else {
                                    postOverviewAndCompanies(response.data.data?.overview, response.data.data?.companyList)
                                    postCompanies(response.data.data?.companyList)
                                }
                            }
                        }
                    }
                }
                is Result.Error -> {
                    // A failed call posts `Failure` with the error message and nothing else, not
                    // even the loading state.
                    mutableState.value = UiState.Failure(response.error.message)
                }
                // An empty answer carries no portfolio: the states stay as they are.
                else -> {}
            }
        }
    }

    fun refreshPortfolio() {
        viewModelScope.launch {
            // Loading is posted before the sync request, unlike the fetch, which posts it only
            // after its response.
            mutableState.value = UiState.Success(PortfolioState.Loading)
            val response = RemoteSource.safeApiCall { repository.syncPortfolio() }
            when (response) {
                // The sync answer's body is not read, so an empty answer counts as success too.
                is Result.Success, Result.SuccessWithNoContent -> {
                    // A successful sync is tracked, then the portfolio is loaded again so the new
                    // data appears.
                    trackOwnerPairs("EPF Manual Refresh success")
                    // The fetch runs in its own coroutine, so this method does not wait for it,
                    // and `Loaded` may be posted before the fetched states.
                    fetchPortfolioFromServer()
                    mutableState.value = UiState.Success(PortfolioState.Loaded)
                }

                is Result.Error -> {
                    // On failure the error is posted and the portfolio is still fetched again, so
                    // the screen can show the data it already has.
                    trackOwnerPairs("EPF Manual Refresh failed")
                    mutableState.value = UiState.Failure(response.error.message)
                    fetchPortfolioFromServer()
                }
            }
        }
    }
}
