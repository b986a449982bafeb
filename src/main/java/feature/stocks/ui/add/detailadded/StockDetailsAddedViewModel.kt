/*
 * Fetches the page data for the stock-added screen and turns the result into UI states for the
 * activity and its fragments. One fetch emits Idle, then a page variant chosen from the response
 * type, then the page data itself; errors and empty responses become Failure states. pageData
 * caches the response body so the primary and secondary click handlers can find their CTA. A CTA
 * of type navlink emits an analytics FireEvent and, given a link, a navigation event, and each
 * click also logs its own analytics event with a fallback name.
 */
package feature.stocks.ui.add.detailadded

import android.app.Application
import analytics.AnalyticsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.detailadded.StockDetailsAddedData
import kotlinx.coroutines.launch
import app.resource.UiState
import app.viewmodel.ServiceViewModel

class StockDetailsAddedViewModel(application: Application) : ServiceViewModel(application) {
    sealed class PageEvent {
        object WithAutotrackInfo : PageEvent()

        object WithoutAutotrackInfo : PageEvent()

        data class StockDetailsAddedPageData(val data: StockDetailsAddedData) : PageEvent()

        data class FireEvent(val event: String) : PageEvent()
    }

    sealed class NavigationEvent {
        data class OpenNavlink(val link: String) : NavigationEvent()
    }

    private val mutableEvents = MutableLiveData<UiState<PageEvent>>()
    val events: LiveData<UiState<PageEvent>> = mutableEvents

    private val mutableNavigation = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = mutableNavigation

    /**
     * Null until a fetch succeeds with data; until then both click handlers pass null to
     * handleCta, which does nothing, and log the fallback event names.
     */
    var pageData: StockDetailsAddedData? = null

    fun getStockDetailsAddedPageData() = viewModelScope.launch {
        mutableEvents.value = UiState.Idle
        when (val result = config.stocksDetailsAddedPageDataFetch()) {
            is Result.Success -> {
                pageData = result.data.data

                // Any type other than the two known strings, including null, falls back to the
                // autotrack variant.
                when (result.data.type) {
                    "with_autotrack" -> mutableEvents.value = UiState.Success(PageEvent.WithAutotrackInfo)
                    "without_autotrack" -> mutableEvents.value = UiState.Success(PageEvent.WithoutAutotrackInfo)
                    else -> mutableEvents.value = UiState.Success(PageEvent.WithAutotrackInfo)
                }

                // With no data, the fetch stops after the variant event and pageData stays null.
                val data = result.data.data ?: return@launch
                mutableEvents.value = UiState.Success(PageEvent.StockDetailsAddedPageData(data))
            }
            is Result.Error -> {
                mutableEvents.value = UiState.Failure(result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                // A success with no body is reported as a failure with a fixed message.
                mutableEvents.value = UiState.Failure("Something went wrong. Please try again later.")
            }
            else -> Unit
        }
    }

    private fun handleCta(cta: Cta?) {
        // Only navlink CTAs act; any other type, or a null CTA, does nothing here.
        if (cta?.type == "navlink") {
            mutableEvents.value = UiState.Success(PageEvent.FireEvent(cta.eventName ?: ""))
            val navlink = cta.request?.navlink?.android
            // With a missing or blank Android link, only the analytics event is emitted and no
            // navigation happens.
            if (!navlink.isNullOrBlank()) {
                cta.request?.navlink?.android?.let {
                    mutableNavigation.value = NavigationEvent.OpenNavlink(it)
                }
            }
        }
    }

    fun onPrimaryClick() {
        handleCta(pageData?.cta?.primary)

        // Logged on every primary click whatever the CTA type; the fixed name is used when there
        // is no primary CTA event name.
        AnalyticsHelper.trackOwnerPairs(this,
            pageData?.cta?.primary?.eventName ?: "JalleLio_BkrConCASSucNoAT_AutoTNow_Click"
        )
    }

    fun onSecondaryClick() {
        handleCta(pageData?.cta?.secondary)

        // Same as the primary click, but it uses the secondary CTA and its own fallback name.
        AnalyticsHelper.trackOwnerPairs(this,
            pageData?.cta?.secondary?.eventName ?: "JalleLio_BkrConCASSucNoAT_Skip_Click"
        )
    }
}
