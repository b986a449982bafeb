package model.jalbeto

import androidx.annotation.Keep
import com.raltanex.common.model.CommonTitleCtaModel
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
    val footer: JalbeToAccountDetailsFooter? = null,
    @b_2("avatarText")
    val avatarText: String? = null,
    @b_2("avatarPalette")
    val avatarPalette: AvatarPalette? = null,
    @b_2("infoText")
    val infoText: String? = null,
    @b_2("infoIcon")
    val infoIcon: String? = null,
    @b_2("list")
    val list: List<CommonTitleCtaModel>? = null,
    @b_2("ctaTextHint")
    val ctaTextHint: String? = null
)

/** The two colours of the account avatar's gradient. */
@Keep
data class AvatarPalette(
    @b_2("gra1")
    val gra1: String? = null,
    @b_2("gra2")
    val gra2: String? = null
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
