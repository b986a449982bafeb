/*
 * Loads the data for a bottom sheet on request and publishes it as a UiState through LiveData.
 * Each call to getHowItWorksBottomSheetData first posts Idle, then runs the fetch inside
 * RemoteSource.safeApiCall and maps the outcome. An error becomes Failure with the error's
 * message, and a success whose inner data is non-null becomes Success. A response with no content,
 * or a success with null inner data, is passed to r_2.l with a fixed message and the LiveData.
 */
package app.howitworks

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.HowItWorksFetch
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class HowItWorksViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableData: MutableLiveData<UiState<HowItWorksBottomSheetData>> = MutableLiveData()

    /**
     * Observers get this read-only view, and only this class sets its values.
     */
    internal val data: LiveData<UiState<HowItWorksBottomSheetData>> = mutableData

    /**
     * Built on first use from the application that AndroidViewModel holds.
     */
    private val repository: UserRepository by lazy {
        UserRepository.getInstance(getApplication())
    }

    fun getHowItWorksBottomSheetData(queryParams: Map<String, String>) {
        viewModelScope.launch {
            mutableData.value = UiState.Idle
            val result = RemoteSource.safeApiCall {
                // The trailing parentheses call the fetch object's invoke operator, so the request
                // runs inside safeApiCall.
                HowItWorksFetch(repository, queryParams)()
            }
            when (result) {
                is Result.Error -> {
                    mutableData.value = UiState.Failure(result.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    r_2.l("Something went wrong. Please try again later.", mutableData)
                }
                is Result.Success -> {
                    val bottomSheetData = result.data.data
                    if (bottomSheetData != null) {
                        mutableData.value = UiState.Success(bottomSheetData)
                    } else {
                        r_2.l("Something went wrong. Please try again later.", mutableData)
                    }
                }
            }
        }
    }
}
