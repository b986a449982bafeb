/*
 * Describes one screen event at a time, and default values mean there is nothing to do.
 * errorMessage carries no retry, while errorMessageWithRetry is the text ErrorDialogLambda shows
 * with its Retry button.
 */
package jalbeto

import com.raltanex.common.model.family.VerifyAccountIssueItem
import model.jalbeto.JalbeToAccountDetailsData

data class JalbeToAccountDetailsViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val closeScreen: Boolean = false,
    val openNavLink: String? = null,
    val openReportIssue: OpenReportIssue? = null,
    val updateReportIssueSelection: List<VerifyAccountIssueItem>? = null,
    val issueSubmitResult: IssueSubmitResult? = null,
    val success: String? = null,
    val initUi: JalbeToAccountDetailsData? = null
)
