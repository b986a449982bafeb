/*
 * Runs one widget CTA request through the view model's CommonRepository and stores the outcome in
 * its mutableCtaResult LiveData.
 */
package app.insurance.explore

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result

class MakeCtaApiCoroutine(
    private val viewModel: InsuranceExploreViewModel,
    private val ctaId: String,
    private val ctaType: String,
    private val ctaSource: String
) {
    /**
     * This must be called from a coroutine on the main thread, because it assigns LiveData.value
     * after callWidgetCta resumes.
     */
    suspend operator fun invoke() {
        // The three ids are passed in order, along with a fixed false argument.
        when (val result = viewModel.ctaRepoLazy.value.callWidgetCta(
            ctaId,
            ctaType,
            ctaSource,
            false
        )) {
            is Result.Error -> {
                viewModel.mutableCtaResult.value =
                    UiState.Failure(result.error.message)
            }

            is Result.Success -> {
                viewModel.mutableCtaResult.value = UiState.Success(result.data)
            }

            is Result.SuccessWithNoContent -> {
                // A response without content still counts as an error, so the fixed message and
                // the CTA LiveData are handed to r_2.l.
                r_2.l("Something went wrong. Please try again later.", viewModel.mutableCtaResult)
            }
        }
    }
}
