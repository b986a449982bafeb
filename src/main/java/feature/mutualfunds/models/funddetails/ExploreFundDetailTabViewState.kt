/*
 * Holds a fund detail tab's state as one immutable value: a loader flag, optional messages,
 * calculator data, issue-report results and navigation or sheet requests, each null or false by
 * default.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ExploreCalculatorData
import com.raltanex.common.model.family.VerifyAccountIssueItem
import jalbeto.IssueSubmitResult
import jalbeto.OpenReportIssue

data class ExploreFundDetailTabViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val toastMessage: String? = null,
    val calculatorData: ExploreCalculatorData? = null,
    val issueSubmitResult: IssueSubmitResult? = null,
    val openNavLink: String? = null,
    val openReportIssue: OpenReportIssue? = null,
    val closeVerifyAccountSheet: Boolean = false,
    val updateReportIssueSelection: List<VerifyAccountIssueItem>? = null
)
