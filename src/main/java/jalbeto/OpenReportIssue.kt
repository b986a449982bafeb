/*
 * Pairs an optional sheet title with the report-issue sheet data to open.
 */
package jalbeto

import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData

data class OpenReportIssue(
    val title: String?,
    val reportIssueSheetData: VerifyAccountReportIssueSheetData
)
