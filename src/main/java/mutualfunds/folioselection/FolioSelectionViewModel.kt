/*
 * Holds the state of a folio-choice screen and drives two jobs: loading a sorted folio list from
 * query parameters, and acting on a CTA once a folio is picked. Each job first sets a loading
 * state and then replaces it with a result state or an error state. A CTA with action id 1 writes
 * the folio into a JSON payload and posts it to the CTA's endpoint, expecting a basket id. Action
 * id 2 instead emits a navigation link through navLinkLiveData, with the folio written into an
 * existing query parameter. Work runs in viewModelScope, so setting value directly happens on the
 * main thread.
 */
package mutualfunds.folioselection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.format.parseIntOrDefault
import app.livedata.SingleLiveEvent
import com.raltanex.common.model.CtaTransactions
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import feature.mutualfunds.models.gardato.FolioSelectionInfoViewData
import feature.mutualfunds.models.gardato.FolioSelectionViewState
import kotlinx.coroutines.launch
import lumpsum.BaseViewModel
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class FolioSelectionViewModel(application: Application) : BaseViewModel(application) {
    private val folioList = ArrayList<Any>()
    val viewState = MutableLiveData<FolioSelectionViewState>()
    /**
     * Same LiveData instance as viewState, so observers of either one receive every state set
     * through the alias.
     */
    val viewStateAlias = viewState
    /**
     * An empty map returns without setting any state, so no loader appears and no request is made.
     */
    fun fetchRecommendedFolioResponse(queryParams: HashMap<String, String>) {
        if (queryParams.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // The loader is set before the call starts, and each of the three result branches
            // below clears it again.
            viewStateAlias.value = FolioSelectionViewState(showLoader = true)

            val result = RemoteSource.safeApiCall(
                call = { kycStore.getSortedFolioList(queryParams) }
            )
            when (result) {
                is Result.Success -> viewStateAlias.value =
                    FolioSelectionViewState(showLoader = false, folioResponse = result.data)
                is Result.Error -> viewStateAlias.value =
                    FolioSelectionViewState(showLoader = false, errorMessage = result.error.rawMessage)
                is Result.SuccessWithNoContent -> viewStateAlias.value =
                    FolioSelectionViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")
            }
        }
    }

    /**
     * Branches on ctaActionId, and any id other than 1 or 2 only clears the loader; a null folioNo
     * leaves the payload or link unchanged.
     */
    fun fetchCtaData(ctaTransactions: CtaTransactions, folioNo: String?) {
        viewModelScope.launch {
            viewStateAlias.value = FolioSelectionViewState(showLoader = true)
            when (ctaTransactions.ctaActionId) {
                1 -> {
                    var data: String? = null
                    val ctaData = ctaTransactions.data
                    val apiEndPoint = ctaTransactions.apiEndPoint
                    // The "gardaTo" value is replaced only when both a folio number and a
                    // payload exist.
                    if (folioNo != null && ctaData != null) {
                        val jsonObject = BaseApplication.AppLogger.jsonParser.parseJsonObject(ctaData)
                        if (jsonObject != null) {
                            BaseApplication.AppLogger.jsonParser.replaceValueForKey(
                                jsonObject,
                                "gardaTo",
                                folioNo
                            )
                        }
                        data = if (jsonObject != null) JSONObjectInstrumentation.toString(jsonObject) else null
                    }
                    // Falls back to the original payload when no folio number was given or the
                    // JSON could not be parsed.
                    val finalCtaData = data ?: ctaTransactions.data
                    if (apiEndPoint != null && finalCtaData != null) {
                        viewModelScope.launch {
                            viewStateAlias.value = FolioSelectionViewState(showLoader = true)

                            when (val result =
                                kycStore.performDynamicCtaAction(apiEndPoint, finalCtaData)) {
                                is Result.Success -> {
                                    // The basket id is parsed with 0 as the default argument, and
                                    // only a value above 0 counts as success, so "0" or "-3" both
                                    // lead to the "Basket ID is NULL" error state.
                                    val basketId =
                                        parseIntOrDefault(0, result.data.data?.basketId)
                                    if (basketId > 0) {
                                        viewStateAlias.value = FolioSelectionViewState(showLoader = false, basketId = basketId)
                                    } else {
                                        viewStateAlias.value =
                                            FolioSelectionViewState(showLoader = false, errorMessage = "Basket ID is NULL")
                                    }
                                }
                                is Result.Error -> viewStateAlias.value =
                                    FolioSelectionViewState(showLoader = false, errorMessage = result.error.message)
                                is Result.SuccessWithNoContent -> viewStateAlias.value =
                                    FolioSelectionViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")
                            }
                        }
                    } else {
                        viewStateAlias.value = FolioSelectionViewState(showLoader = false)
                    }
                }

                2 -> {
                    // The loader is cleared first because the result of this branch goes out on
                    // navLinkLiveData, not viewState.
                    viewStateAlias.value = FolioSelectionViewState(showLoader = false)
                    val navLink = ctaTransactions.navLink

                    // A null or blank link emits a null event rather than an empty string.
                    if (navLink == null || navLink.isBlank()) {
                        navLinkLiveData.value = null
                    } else {
                        //append folio number
                        val navLinkFinal = ctaTransactions.navLink ?: ""
                        var httpUrl: HttpUrl? = null
                        try {
                            httpUrl = navLinkFinal.toHttpUrl()
                        } catch (ignored: IllegalArgumentException) {

                        }
                        when {
                            httpUrl == null -> navLinkLiveData.value = navLinkFinal
                            folioNo.isNullOrEmpty() -> navLinkLiveData.value = navLinkFinal
                            // The folio is inserted only when the link already carries one of
                            // these three parameters; any other link is emitted unchanged.
                            httpUrl.queryParameter("folio") != null || httpUrl.queryParameter(
                                "folio_no"
                            ) != null || httpUrl.queryParameter("e_folio_no") != null -> {
                                // Precedence is folio_no, then e_folio_no, then folio, and only
                                // the first one present is rewritten, even if several are present.
                                when {
                                    httpUrl.queryParameter("folio_no") != null -> {
                                        // All existing values are removed and one is appended at
                                        // the end, e.g. "?folio_no=1&a=2" with folioNo "99"
                                        // becomes "?a=2&folio_no=99".
                                        val builder = httpUrl.newBuilder()
                                        builder.removeAllQueryParameters("folio_no")
                                        builder.addQueryParameter("folio_no", folioNo)
                                        navLinkLiveData.value = builder.build().toUri().toString()
                                    }

                                    httpUrl.queryParameter("e_folio_no") != null -> {
                                        val builder = httpUrl.newBuilder()
                                        builder.removeAllQueryParameters("e_folio_no")
                                        builder.addQueryParameter("e_folio_no", folioNo)
                                        navLinkLiveData.value = builder.build().toUri().toString()
                                    }

                                    else -> {
                                        val builder = httpUrl.newBuilder()
                                        builder.removeAllQueryParameters("folio")
                                        builder.addQueryParameter("folio", folioNo)
                                        navLinkLiveData.value = builder.build().toUri().toString()
                                    }
                                }
                            }

                            else -> navLinkLiveData.value = navLinkFinal
                        }
                    }
                }

                else -> viewStateAlias.value = FolioSelectionViewState(showLoader = false)
            }
        }
    }

    /**
     * Performs no network call; it only forwards the folio and CTA as one event to whoever
     * observes folioSelectionInfoLiveData.
     */
    fun initiateFolioSelectionInfoCall(
        ctaTransactions: CtaTransactions,
        folioNo: String
    ) {
        viewModelScope.launch {
            folioSelectionInfoLiveData.value = FolioSelectionInfoViewData(folioNo, ctaTransactions)
        }
    }

    /**
     * One-shot events, as opposed to the retained viewState, so a consumed navigation is not
     * replayed to a new observer.
     */
    val navLinkLiveData = SingleLiveEvent<String>()
    val folioSelectionInfoLiveData = SingleLiveEvent<FolioSelectionInfoViewData>()

}
