/*
 * Drives the account details screen by posting one-time view states through a SingleLiveEvent: a
 * loader and then the config or a retryable error, issue submission results, and CTA outcomes.
 * Each write builds a fresh JalbeToAccountDetailsViewState with a single field set, so observers
 * react to whichever field is not its default. The repository, service and mutableState are
 * internal so that ErrorDialogLambda and IssueSubmitCoroutine can drive the same state from the
 * package.
 */
package jalbeto

import androidx.lifecycle.ViewModel
import com.raltanex.common.model.CtaDetails
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import data.family.ViewNomineeDetailsScreenConfigCall
import org.json.JSONObject
import app.data.coroutines.CommonRepository
import app.livedata.SingleLiveEvent
import com.raltanex.common.model.Cta
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import fentatix.CtaEventTracker
import data.family.FamilyDashboardRepository

class JalbeToAccountDetailsViewModel(
    internal val repository: FamilyDashboardRepository,
    internal val verifyAccountService: CommonRepository?,
    private val accountsTracker: CtaEventTracker,
) : ViewModel() {

    /**
     * Writers in the package post here, and state exposes the same object to observers.
     */
    internal val mutableState = SingleLiveEvent<JalbeToAccountDetailsViewState>()
    val state: SingleLiveEvent<JalbeToAccountDetailsViewState> = mutableState

    /** The tracker CTA clicks are reported to. */
    val ctaEventTracker: CtaEventTracker get() = accountsTracker

    /** Loads the screen's config for the deep link's query params into the state (initUi), or an error to retry. */
    suspend fun fetchScreenConfig(params: Map<String, String>) {
        mutableState.value = JalbeToAccountDetailsViewState(showLoader = true)
        when (val response = RemoteSource.safeApiCall { ViewNomineeDetailsScreenConfigCall(repository, params)() }) {
            is Result.Success -> mutableState.value = response.data.data?.let { JalbeToAccountDetailsViewState(initUi = it) }
                ?: JalbeToAccountDetailsViewState(errorMessageWithRetry = "Something went wrong. Please try again later.")
            is Result.SuccessWithNoContent ->
                mutableState.value = JalbeToAccountDetailsViewState(errorMessageWithRetry = "Something went wrong. Please try again later.")
            is Result.Error -> mutableState.value = JalbeToAccountDetailsViewState(errorMessageWithRetry = response.error.message)
        }
    }

    /**
     * Reports the issue picked in the sheet through the CTA's request (url and method, data as the
     * issue params); the outcome comes back as issueSubmitResult.
     */
    suspend fun submitIssue(url: String, selectedIssue: Int, data: JSONObject?, method: String, ctaDetails: CtaDetails?) {
        // When ctaDetails is null the method returns early, so nothing is submitted and no state
        // is posted.
        IssueSubmitCoroutine(this, url, selectedIssue, data, method, ctaDetails ?: return).run()
    }

    fun openCta(cta: Cta?, title: String?, reportIssueSheetData: VerifyAccountReportIssueSheetData?) {
        // Tracking runs before any checks, so it also happens for a null or invalid cta.
        accountsTracker.trackCta(cta)
        // The type is matched ignoring case, and a null cta or type fails the match. The sheet
        // opens only when sheet data is also present.
        if (cta?.type.equals("report-issue", true) && reportIssueSheetData != null) {
            mutableState.value = JalbeToAccountDetailsViewState(
                openReportIssue = OpenReportIssue(title, reportIssueSheetData)
            )
            return
        }
        // A null cta gives null here and falls through to the error message.
        if (cta?.isValidNavCta() == true) {
            mutableState.value = JalbeToAccountDetailsViewState(openNavLink = cta.request?.navlink?.android)
        } else {
            mutableState.value = JalbeToAccountDetailsViewState(errorMessage = "Invalid invite params, please try again.")
        }
    }
}
