/*
 * Holds the bottom sheet's state LiveData, the loaded rating config and the toast text, and
 * submits a rating. submitRating wraps the repository call in RemoteSource.safeApiCall on
 * viewModelScope and turns each result type into a new FeedbackBsV2State. With a null repository
 * the result is null and the state is left unchanged.
 */
package app.feedback.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.RatingPayLoad
import com.raltanex.common.model.SmileyBottomSheetV2Config
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class FeedbackBottomSheetV2ViewModel(val repository: CommonRepository?) : ViewModel() {
    val state = MutableLiveData<FeedbackBsV2State>()
    var ratingConfig: SmileyBottomSheetV2Config? = null
    /**
     * The same object as state, exposed read-only, so observers see every value written to state.
     */
    val stateLiveData = state as LiveData<FeedbackBsV2State>
    /**
     * Written by the fragment's updateSmileys when a smiley is chosen.
     */
    var submitToast: String = ""

    /** ratingConfig under the name the state observer uses. */
    var config: SmileyBottomSheetV2Config?
        get() = ratingConfig
        set(value) {
            ratingConfig = value
        }

    /** The toast shown once the rating is submitted: the chosen smiley's submitToast. */
    val ratingSubmittedMsg: String
        get() = submitToast

    /**
     * State writes happen on viewModelScope's main dispatcher, which setting LiveData.value needs.
     */
    fun submitRating(payload: RatingPayLoad) {
        viewModelScope.launch {
            val result: Result<BaseResponse>? =
                repository?.let { repository ->
                    RemoteSource.safeApiCall { repository.submitSmileyRating(payload) }
                }
            when (result) {
                is Result.Success -> {
                    // The success state carries the server's message, not submitToast.
                    state.value = FeedbackBsV2State(false, ratingSubmittedMsg = result.data.message)
                }

                is Result.SuccessWithNoContent -> {
                    // A success without a body is reported with a fixed error message, not as
                    // success.
                    state.value = FeedbackBsV2State(false, error = "Something went wrong. Please try again later.")
                }

                is Result.Error -> {
                    state.value = FeedbackBsV2State(false, error = result.error.message)
                }

                else -> {}
            }
        }
    }
}
