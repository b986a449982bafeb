/*
 * Drives the invitation details screen by publishing one InvitationAccountDetailsViewState at a
 * time through a SingleLiveEvent. fetchScreenConfig loads the screen data. handleCtaClick tracks
 * each tapped call-to-action and turns its type into a close, an invite acceptance, a navigation
 * or an error. Network calls go through RemoteSource.safeApiCall, a loader state is published
 * first, and the Result is mapped to a follow-up state. mutableState and repository are reachable
 * outside the class, and ShowErrorDialogLambda writes to them directly on retry.
 */
package obsalio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fentatix.CtaEventTracker
import data.family.FamilyDashboardRepository
import kotlinx.coroutines.launch

class InvitationAccountDetailsViewModel(
    val repository: FamilyDashboardRepository,
    private val accountsTracker: CtaEventTracker,
) : ViewModel() {

    /**
     * Each published state replaces the previous one whole, so unset fields fall back to their
     * defaults.
     */
    internal val mutableState = SingleLiveEvent<InvitationAccountDetailsViewState>()
    val state: SingleLiveEvent<InvitationAccountDetailsViewState> = mutableState

    internal fun handleCtaClick(cta: Cta?, params: String?) {
        // Tracking runs for every click, including a null or unrecognized cta, before its type is
        // examined.
        accountsTracker.trackCta(cta)
        when {
            // Type checks ignore case. For a null cta, each equals compares null with a non-null
            // string and gives false, so a null cta reaches the else branch.
            cta?.type.equals("skip-invite", true)
                    || cta?.type.equals("exit", true) -> {
                mutableState.value = InvitationAccountDetailsViewState(closeScreen = true)
            }
            cta?.type.equals("accept-invite", true) -> {
                viewModelScope.launch {
                    // Params are checked inside the coroutine, so an empty or null value yields
                    // the error state without any loader being shown.
                    if (params.isNullOrEmpty()) {
                        mutableState.value =
                            InvitationAccountDetailsViewState(errorMessage = "Invalid invite params, please try again.")
                    } else {
                        // The loader is published before the suspend call and stays until the
                        // success or error state replaces it.
                        mutableState.value = InvitationAccountDetailsViewState(showLoader = true)
                        when (val response =
                            RemoteSource.safeApiCall {
                                repository.acceptAccountInvite(params)
                            }) {
                            is Result.SuccessWithNoContent, is Result.Success -> {
                                mutableState.value =
                                    InvitationAccountDetailsViewState(success = "Successful")
                            }
                            is Result.Error -> {
                                mutableState.value =
                                    InvitationAccountDetailsViewState(errorMessage = response.error.message)
                            }
                        }
                    }
                }
            }
            // This is checked only after the named types. For example, a cta of type "exit" that
            // also has a valid nav link still closes the screen.
            cta?.isValidNavCta() == true -> {
                mutableState.value =
                    InvitationAccountDetailsViewState(openNavLink = cta.request?.navlink?.android)
            }
            else -> {
                mutableState.value =
                    InvitationAccountDetailsViewState(errorMessage = "Invalid invite params, please try again.")
            }
        }
    }

    /**
     * Loads the invitation details screen for the deep link's query [params]; a failure or an
     * empty answer offers a retry (ShowErrorDialogLambda repeats this load).
     */
    suspend fun fetchScreenConfig(params: Map<String, String>) {
        mutableState.value = InvitationAccountDetailsViewState(showLoader = true)
        when (val response = RemoteSource.safeApiCall { repository.getAccountObsaLio(params) }) {
            is Result.Success -> {
                // A success whose inner data is null is handled like a failure and offers a retry.
                response.data.data?.let {
                    mutableState.value = InvitationAccountDetailsViewState(initUi = it)
                } ?: run {
                    mutableState.value = InvitationAccountDetailsViewState(
                        errorMessageWithRetry = "Something went wrong. Please try again later."
                    )
                }
            }
            is Result.SuccessWithNoContent -> {
                mutableState.value =
                    InvitationAccountDetailsViewState(errorMessageWithRetry = "Something went wrong. Please try again later.")
            }
            is Result.Error -> {
                // Load failures use errorMessageWithRetry, while CTA failures use errorMessage,
                // which carries no retry.
                mutableState.value =
                    InvitationAccountDetailsViewState(errorMessageWithRetry = response.error.message)
            }
        }
    }
}
