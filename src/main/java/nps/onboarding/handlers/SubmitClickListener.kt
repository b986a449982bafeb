/*
 * Validates the onboarding form on click and, if every check passes, posts the level 1 onboarding
 * data from viewModelScope. Each failed check sets an error on its own field and returns before
 * any request is made. During the request, messageEvents goes to Idle, then to Success with the
 * server message or to Failure, and NpsResultObserver turns these into a loader, a sheet or an
 * alert. A successful post also sends a local broadcast.
 */
package nps.onboarding.handlers

import android.app.Application
import android.content.Intent
import android.view.View
import analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.resource.UiState
import app.common.view.DebouncedClickListener

class SubmitClickListener(
    private val activity: NpsOnboardingLevel1Activity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(activity, "NPS Manual Flow OB1 Submitted")
        with(activity) {
            // The date of birth is required only while isLoading is true, the flag set when the
            // stored profile has a blank or missing dob.
            if (viewModel.isLoading.value == true) {
                if (binding.startDatePicker.date == null) {
                    binding.startDatePicker.error = "Please enter tour date of birth"
                    return
                }
            }
            // The tag holds the first value of the option chosen in CategorySelectedHandler; a
            // null tag means no fund manager has been picked yet.
            val fundManager = binding.editText.tag as String? ?: run {
                binding.editText.error = "Please select a fund manager"
                return
            }
            val riskProfile = binding.endDatePicker.date?.timeInMillis ?: run {
                binding.endDatePicker.error = "Please select your risk profile"
                return
            }
            // Zero or negative amounts are rejected; for example, an amount of 0 fails takeIf, so
            // the error is shown and the handler returns.
            val onboardingAmount = binding.rupeeInput.amount.takeIf { it > 0 } ?: run {
                binding.rupeeInput.showError("Please select your investment amount")
                return
            }
            val dob = binding.startDatePicker.date?.timeInMillis

            viewModel.run {
                viewModelScope.launch {
                    val body = mutableMapOf<String, Any>(
                        "level" to 1,
                        "funds_manager" to fundManager,
                        "investing_since" to riskProfile,
                        "onboarding_amount" to onboardingAmount
                    )
                    messageEventsMutable.value = UiState.Idle
                    // The dob update runs before the onboarding post and is skipped when the flag
                    // is false or no date was picked.
                    if (isLoadingMutable.value == true) dob?.let {
                        userRepo.updateUserDob(it)
                    }
                    // safeApiCall wraps addOnboardingData into a Result. An Error maps to Failure
                    // with its message, and any other Result maps to a fixed message.
                    messageEventsMutable.value = when (val result = RemoteSource.safeApiCall { repo.addOnboardingData(body) }) {
                        is Result.Success -> {
                            // The broadcast is sent only on success, before the Success state is
                            // emitted.
                            LocalBroadcastManager.getInstance(getApplication<Application>()).sendBroadcast(
                                Intent("intent_broadcast_added_fund")
                            )
                            UiState.Success(
                                (result.data as BaseResponse).message
                                    ?: getApplication<Application>().getString(R.string.data_success)
                            )
                        }
                        is Result.Error -> {
                            UiState.Failure(result.error.message)
                        }
                        else -> UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
            }
        }
    }
}
