/*
 * Snapshot of what the portfolio screen should show or do, applied by ViewStateHandler. Every
 * field has a default, so a state sets only what it changes, and the handler skips the null fields
 * it reads.
 */
package mutualfunds.miniapp

import actioncards.ActionCardViewItem
import com.raltanex.common.model.family.VerifyAccountIssueItem
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import jalbeto.IssueSubmitResult
import jalbeto.OpenReportIssue

data class MFFundViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val currentPage: Int? = null,
    val fundPortfolioState: PortfolioUiState? = null,
    val actionCards: List<ActionCardViewItem>? = null,
    val issueSubmitResult: IssueSubmitResult? = null,
    val openNavLink: String? = null,
    val openReportIssue: OpenReportIssue? = null,
    val closeVerifyAccountSheet: Boolean = false,
    val updateReportIssueSelection: List<VerifyAccountIssueItem>? = null
)
