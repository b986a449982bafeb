package model.jalbeto

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import rg.b_2

/**
 * The nominee overview screen: its main action and a footer. Every field may be null.
 */
@Keep
data class JalbeToAccountDetailsData(
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("footer")
    val footer: JalbeToAccountDetailsFooter? = null
)

/**
 * The footer's title, its action, and the report-issue sheet that action can open.
 */
@Keep
data class JalbeToAccountDetailsFooter(
    @b_2("title")
    val title: String? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("sheetData")
    val sheetData: VerifyAccountReportIssueSheetData? = null
)
