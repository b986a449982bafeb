/*
 * Reports a step to the backend and, on success, navigates to the event's follow-up step; on any
 * other result it publishes the event it sent as OnBoardingStepError.
 */
package feature.onboarding2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.data.coroutines.UpdateOnBoardingStepCall

suspend fun OnBoardingViewModel.updateOnBoardingStep(event: OnBoardingEvent.UpdateOnBoardingStep) {

    val screenFlow2Step1 = OnBoardingStep.Flow2Step1

    val step = event.navigateStep
    // Flow2Step1 is reported to the backend as Flow2Step2.
    val finalEvent =
        if (event.backendStep == screenFlow2Step1 || step == screenFlow2Step1) {
            val nextStep = OnBoardingStep.Flow2Step2
            OnBoardingEvent.UpdateOnBoardingStep(
                nextStep,
                null,
                if (step == screenFlow2Step1) nextStep else step
            )
        } else
            event

    val apiResult = RemoteSource.safeApiCall {
        UpdateOnBoardingStepCall(
            userRepo,
            finalEvent.backendStep.section,
            finalEvent.backendStep.position,
            finalEvent.backendStep.screenName
        ).invoke()
    }

    // The profile sync runs whether or not the call succeeded.
    if (finalEvent.backendStep == OnBoardingStep.Flow3Step1) {
        userRepo.syncUserProfile()
    }

    when (apiResult) {
        is Result.Success -> {
            val screen = finalEvent.navigateStep

            // A null follow-up step leaves state unchanged.
            if (screen != null)
                navigateToStep(screen)
        }
        else -> {
            state.value = OnBoardingState.OnBoardingStepError(finalEvent)
        }
    }
}
