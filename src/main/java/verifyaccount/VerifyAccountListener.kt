/*
 * Receives the verification sheet's taps: the primary button, links inside the description, and
 * the footer report-issue action.
 */
package verifyaccount

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData

interface VerifyAccountListener {
    fun onCtaSelected(cta: CtaDetails?)
    fun onLinkClicked(cta: Cta?, url: String)
    fun onReportIssue(id: String?, cta: CtaDetails?, sheetData: VerifyAccountReportIssueSheetData?)
}
