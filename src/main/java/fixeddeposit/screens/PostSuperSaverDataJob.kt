/*
 * Submits the user's consent choice with the module and action codes that the earlier load stored
 * on the view model. The outcome is published through the purchase interest LiveData for the
 * observer that opens the next step.
 */
package fixeddeposit.screens

import app.fixeddeposit.SuperSaverPostBlock
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class PostSuperSaverDataJob(
    private val viewModel: SuperSaverViewModel,
    private val isTncChecked: Boolean
) {
    suspend fun run() {
        viewModel.mutablePurchaseInterestData.value = UiState.Idle

        // The codes are read when the job runs, so they stay empty unless a load result already
        // set them; the click listener only starts this job once the module code is non-empty.
        when (val result = RemoteSource.safeApiCall { SuperSaverPostBlock(viewModel.fdsRepository, viewModel.fdAccountRef, FdDigitalDetailsRequestBody(
            moduleCode = viewModel.moduleCode,
            actionCode = viewModel.actionCode,
            isUserConsent = isTncChecked
        )).invoke() }) {
            is Result.Success -> viewModel.mutablePurchaseInterestData.value = UiState.Success(result.data)
            is Result.Error -> viewModel.mutablePurchaseInterestData.value = UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent -> androidx.activity.r_2.l("Something went wrong. Please try again later.", viewModel.mutablePurchaseInterestData)
        }
    }
}
