/*
 * Reports an onboarding step's number, status and name through the user API, returning the
 * Retrofit response for the caller to check.
 */
package app.data.coroutines

import com.raltanex.common.model.BaseResponse
import retrofit2.Response

internal class UpdateOnBoardingStepCall(
    private val profileRepository: UserRepository,
    private val step: Int,
    private val stepStatus: Int,
    private val stepName: String,
) {
    suspend operator fun invoke(): Response<BaseResponse> =
        profileRepository.userApi.updateOnboardingLevel(step, stepStatus, stepName)
}
