/*
 * Decides which onboarding step to show from the user's basic profile and publishes it through
 * state. On creation it uses the repository's current profile if there is one; otherwise it
 * registers a DispatchObserver on the live profile, which is removed after a profile maps to a
 * step or when the view model is cleared. applyProfile turns level, sublevel and screen name into
 * a step, and navigateToStep is the one place that clears isLoading and posts NavigateScreen, also
 * used by the backend update extension.
 */
package feature.onboarding2

import analytics.AnalyticsHelper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.core.BaseApplication
import timber.log.Timber
import app.bankdetails.DispatchObserver
import app.data.coroutines.UserRepository

class OnBoardingViewModel(
    val userRepo: UserRepository,
    application: BaseApplication
) : AndroidViewModel(application) {

    /**
     * Set to false whenever a step is navigated to.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Non-null only when no profile was available at init; kept so it can be removed from the live
     * profile later.
     */
    private var observer: DispatchObserver? = null

    val state = MutableLiveData<OnBoardingState>()
    val cache = lazy { HashMap<String, String>() }


    /**
     * Starts in Loading so observers see a state before any profile arrives.
     */
    init {
        state.value = OnBoardingState.Loading
        userRepo.getBasicProfile()?.apply {
            applyProfile(this)
        } ?: run {
            observer = DispatchObserver(this, 3)
            observer?.apply {
                // observeForever has no lifecycle owner, so the registration lasts until
                // removeObserver is called in applyProfile or onCleared.
                userRepo.getBasicProfileLive().observeForever(this)
            }
        }
    }

    /**
     * Detaches the forever observer so it does not outlive the view model.
     */
    override fun onCleared() {
        observer?.apply {
            userRepo.getBasicProfileLive().removeObserver(this)
        }
        super.onCleared()
    }

    /**
     * Maps a profile to a step; for example level 1, sublevel 4, screen
     * FETCH_CREDIT_REPORT_ERROR_FINAL gives FetchCreditReportErrorFinal, while level 1, sublevel 7
     * falls through to FetchCreditReportError.
     */
    fun applyProfile(currentProfile: UserProfileBasic) {
        currentProfile.let { profile ->
            if (profile.level == null || profile.subLevel == null) {
                // A profile without level or sublevel only produces an analytics event and no
                // navigation, so state stays as it was.
                AnalyticsHelper.trackOwnerPairs(
                    this,
                    "debug_onboarding_sublevel_not_found",
                    Pair("level", currentProfile.level?.toString() ?: "null"),
                    Pair("sublevel", currentProfile.subLevel?.toString() ?: "null"),
                    Pair("screenName", currentProfile.screen ?: "null")
                )
                // Returning here skips the observer removal at the end of the method, so the live
                // profile observer stays registered.
                return
            }

            // Both values are non-null here because of the early return, so these defaults are not
            // reached.
            val level = profile.level ?: 1
            val subLevel = profile.subLevel ?: 1

            val screenName = profile.screen ?: ""

            when (level) {
                1 -> {
                    when (subLevel) {
                        1 -> {
                            // A blank screen name starts section 1 at BasicDetails; an unknown
                            // non-blank name goes to FetchCreditReport.
                            if (screenName.isBlank())
                                navigateToStep(OnBoardingStep.BasicDetails)
                            else
                                navigateToStep(
                                    when (screenName) {
                                        "NET_WORTH" -> OnBoardingStep.NetWorth
                                        "BASIC_DETAILS" -> OnBoardingStep.BasicDetails
                                        else -> OnBoardingStep.FetchCreditReport
                                    }
                                )
                        }

                        2 -> navigateToStep(OnBoardingStep.Flow1Step2)
                        3 -> navigateToStep(OnBoardingStep.Flow1Step3)
                        4 -> {
                            if (screenName.isBlank())
                                navigateToStep(OnBoardingStep.FetchCreditReportError)
                            else
                                navigateToStep(
                                    when (screenName) {
                                        "FETCH_CREDIT_REPORT_CHANGE_DETAILS" -> OnBoardingStep.FetchCreditReportChangeDetails
                                        "FETCH_CREDIT_REPORT_ERROR_FINAL" -> OnBoardingStep.FetchCreditReportErrorFinal
                                        else -> OnBoardingStep.FetchCreditReportError
                                    }
                                )
                        }
                        // Sublevel 5 has no separate blank case: blank and unknown names both give
                        // FetchCreditReportSuccess.
                        5 -> navigateToStep(
                            when (screenName) {
                                "FETCH_CREDIT_REPORT_SUCCESS_PAN" -> OnBoardingStep.FetchCreditReportSuccessPan
                                else -> OnBoardingStep.FetchCreditReportSuccess
                            }
                        )
                        else -> {
                            navigateToStep(OnBoardingStep.FetchCreditReportError)
                        }
                    }
                }

                2 -> {
                    // Every path here that asks for Flow2Step1, including an unknown sublevel,
                    // ends up shown as Flow2Step2 because of the rewrite in navigateToStep.
                    when (subLevel) {
                        1 -> {
                            if (screenName.isBlank())
                                navigateToStep(OnBoardingStep.Flow2Step1)
                            else
                                navigateToStep(OnBoardingStep.Flow2Step2)
                        }
                        2 -> navigateToStep(OnBoardingStep.Flow2Step2)
                        3 -> {
                            if (screenName.isBlank())
                                navigateToStep(OnBoardingStep.RenveMex)
                            else
                                navigateToStep(
                                    when (screenName) {
                                        "IND_ASSURE_PAN" -> OnBoardingStep.RenveMexPan
                                        "NON_IND_ASSURE_PAN" -> OnBoardingStep.NonRenveMexPan
                                        else -> OnBoardingStep.RenveMex
                                    }
                                )
                        }
                        4 -> navigateToStep(OnBoardingStep.Flow2Step4)
                        5 -> navigateToStep(OnBoardingStep.Flow2Step5)
                        else -> navigateToStep(OnBoardingStep.Flow2Step1)
                    }
                }

                else -> {
                    // Any level other than 1 or 2, such as 0 or 4, lands here; only level 3 with
                    // sublevel 2 reaches Flow3Step2.
                    if (level == 3 && subLevel == 2)
                        navigateToStep(OnBoardingStep.Flow3Step2)
                    else
                        navigateToStep(OnBoardingStep.Flow3Step1)
                }
            }
        }
        //stop update on basic profile updated.
        observer?.let { userRepo.getBasicProfileLive().removeObserver(it) }
    }

    /**
     * Flow2Step1 is never published; it is swapped for Flow2Step2 before the state update.
     */
    fun navigateToStep(_step: OnBoardingStep) {
        val step =
            if (_step == OnBoardingStep.Flow2Step1)
                OnBoardingStep.Flow2Step2
            else
                _step

        Timber.d(
            "updateOnBoardingStep: navigateScreen: ${step.section}," +
                "${step.position} "
        )
        // Both updates use the LiveData value setter, which must run on the main thread.
        isLoading.value = false
        state.value = OnBoardingState.NavigateScreen(step)
    }
}
