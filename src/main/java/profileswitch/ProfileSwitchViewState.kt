/*
 * Immutable view state for profile switching. Every field defaults to null or false, so a fresh
 * instance carries no account, navigation, report-issue or submission data, and changes go through
 * copy.
 */
package profileswitch

import com.raltanex.common.model.family.AddMemberData
import com.raltanex.common.model.family.VerifyAccountData
import com.raltanex.common.model.family.VerifyAccountIssueItem

data class ProfileSwitchViewState(
    val openVerifyAccount: VerifyAccountData? = null,
    val openAddAccount: AddMemberData? = null,
    val openProfile: Boolean = false,
    val openNavLink: String? = null,
    val switchAccount: Int? = null,
    val openReportIssue: OpenReportIssue? = null,
    val closeVerifyAccountSheet: Boolean = false,
    val updateReportIssueSelection: List<VerifyAccountIssueItem>? = null,
    val issueSubmitResult: IssueSubmitResult? = null
)
