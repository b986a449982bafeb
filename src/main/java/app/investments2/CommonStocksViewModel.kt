/*
 * Asks the repository for a fund-transfer navlink and publishes the outcome as a UiState on
 * navlinkState; stateLiveData is the same object under another name. Each
 * fetchNavlinkForFundTransfer call runs in viewModelScope and posts Idle first. It then maps the
 * wrapped API result: a non-blank navlink becomes OpenNavlink, a null or blank one becomes
 * NoNavlink, and an error becomes Failure carrying the error message.
 */
package app.investments2

import android.app.Application
import analytics.AnalyticsHelper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.fetchNavlinkForFundTransfer
import app.livedata.SingleLiveEvent
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class CommonStocksViewModel(application: Application) : AndroidViewModel(application) {

    sealed class NavlinkState {
        data class OpenNavlink(val link: String) : NavlinkState()
        object NoNavlink : NavlinkState()
    }

    val repository: CommonRepository by lazy { CommonRepository.getInstance(getApplication()) }

    val navlinkState = SingleLiveEvent<UiState<NavlinkState>>()

    val stateLiveData: SingleLiveEvent<UiState<NavlinkState>> = navlinkState

    fun fetchNavlinkForFundTransfer(source: String) {
        viewModelScope.launch {
            navlinkState.setValue(UiState.Idle)
            // Result kinds other than Success and Error post nothing more, so the state stays at
            // Idle.
            when (val result = RemoteSource.safeApiCall(true) { repository.fetchNavlinkForFundTransfer() }) {
                is Result.Success -> {
                    val navlink = result.data.navlink
                    if (navlink.isNullOrBlank().not()) {
                        // The analytics event is sent only for a non-blank source; for example,
                        // source "" skips tracking but still opens the link.
                        if (source.isBlank()
                                .not()
                        ) AnalyticsHelper.trackOwnerPairs(this@CommonStocksViewModel, "US_Add_Money_Clicked", Pair("Source", source))
                        result.data.navlink?.let { navlinkState.setValue(UiState.Success(NavlinkState.OpenNavlink(it))) }
                    } else navlinkState.setValue(UiState.Success(NavlinkState.NoNavlink))
                }
                is Result.Error -> navlinkState.setValue(UiState.Failure(result.error.message))
                else -> {}
            }
        }
    }
}
