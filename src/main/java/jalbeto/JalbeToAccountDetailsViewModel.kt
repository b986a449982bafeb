package jalbeto

import androidx.lifecycle.ViewModel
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

    internal val mutableState = SingleLiveEvent<JalbeToAccountDetailsViewState>()
    /**
     * The same object as mutableState, so observers see every value set on it.
     */
    val state: SingleLiveEvent<JalbeToAccountDetailsViewState> = mutableState

    fun openCta(cta: Cta?, title: String?, reportIssueSheetData: VerifyAccountReportIssueSheetData?) {
        // Every CTA is tracked before routing, including null and invalid ones.
        accountsTracker.trackCta(cta)
        // Case-insensitive type match. A report-issue CTA without sheet data falls through to nav
        // handling.
        if (cta?.type.equals("report-issue", true) && reportIssueSheetData != null) {
            mutableState.value = JalbeToAccountDetailsViewState(
                openReportIssue = OpenReportIssue(title, reportIssueSheetData)
            )
            return
        }
        if (cta?.isValidNavCta() == true) {
            mutableState.value = JalbeToAccountDetailsViewState(openNavLink = cta.request?.navlink?.android)
        } else {
            // Covers a null CTA, and any CTA that fails isValidNavCta, report-issue ones included.
            mutableState.value = JalbeToAccountDetailsViewState(errorMessage = "Invalid invite params, please try again.")
        }
    }
}
