/*
 * Fetches the STP persuasion content for a fund name and amount, and publishes the loading, error
 * and success states through one LiveData of UiState. Loading is set at once, then a coroutine in
 * viewModelScope runs RemoteSource.safeApiCall with a StpPersuasionContinuation built from the
 * inherited repository. The Result is mapped to a state: Error publishes its message, and Success
 * publishes the content section when that section is present.
 */
package feature.mutualfunds.ui.stp

import android.app.Application

import androidx.activity.r_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import feature.mutualfunds.data.StpPersuasionContinuation
import feature.mutualfunds.models.stp.CtaDataStp
import feature.mutualfunds.models.stp.StpPersuasionContentSection

import kotlinx.coroutines.launch

import lumpsum.FolioSelectionViewModel

class StpPersuasionViewModel(application: Application) : FolioSelectionViewModel(application) {

    sealed class ViewState {
        data class StpPersuasionViewStateData(
            val data: List<Any>,
            val ctaDataStp: CtaDataStp?
        ) : ViewState()
    }

    val stateLiveData by lazy { MutableLiveData<UiState<StpPersuasionContentSection>>() }

    /**
     * This is an alias, not a copy, so observers of either property receive the same emissions.
     */
    val stpPersuasionLiveData = stateLiveData

    fun fetchStpPersuasionData(fundName: String?, amount: String) {
        // This is set on the calling thread before launch, so observers see Loading before any
        // result, and LiveData.value requires the main thread.
        stateLiveData.value = UiState.Loading

        viewModelScope.launch {

            // The this@ label is needed because inside launch, this is the CoroutineScope, not the
            // ViewModel.
            val repository = this@StpPersuasionViewModel.repository
            when (
                val stpPersuasionData = RemoteSource.safeApiCall(
                    true,
                    StpPersuasionContinuation(repository, fundName, amount, null)
                )
            ) {
                is Result.SuccessWithNoContent -> r_2.l("Something went wrong. Please try again later.", stateLiveData)
                is Result.Error -> stateLiveData.setValue(UiState.Error(stpPersuasionData.error.message))
                is Result.Success -> stpPersuasionData.data.data?.contentSection?.let { contentSection ->
                    stateLiveData.setValue(UiState.Success(contentSection))
                } ?: r_2.l("Something went wrong. Please try again later.", stateLiveData)
            }
        }
    }
}
