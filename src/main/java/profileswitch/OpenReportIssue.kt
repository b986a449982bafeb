/*
 * Request to open the report-issue sheet with an optional title and its sheet data.
 */
package profileswitch

import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData

data class OpenReportIssue(
    val title: String?,
    val reportIssueSheetData: VerifyAccountReportIssueSheetData
)
