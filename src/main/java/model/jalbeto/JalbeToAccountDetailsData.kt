package model.jalbeto

import androidx.annotation.Keep
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import com.google.gson.annotations.SerializedName

/**
 * The nominee overview screen: its main action and a footer. Every field may be null.
 */
@Keep
data class JalbeToAccountDetailsData(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("footer")
    val footer: JalbeToAccountDetailsFooter? = null,
    @SerializedName("avatarText")
    val avatarText: String? = null,
    @SerializedName("avatarPalette")
    val avatarPalette: AvatarPalette? = null,
    @SerializedName("infoText")
    val infoText: String? = null,
    @SerializedName("infoIcon")
    val infoIcon: String? = null,
    @SerializedName("list")
    val list: List<CommonTitleCtaModel>? = null,
    @SerializedName("ctaTextHint")
    val ctaTextHint: String? = null
)

/** The two colours of the account avatar's gradient. */
@Keep
data class AvatarPalette(
    @SerializedName("gra1")
    val gra1: String? = null,
    @SerializedName("gra2")
    val gra2: String? = null
)

/**
 * The footer's title, its action, and the report-issue sheet that action can open.
 */
@Keep
data class JalbeToAccountDetailsFooter(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("sheetData")
    val sheetData: VerifyAccountReportIssueSheetData? = null
)
