/*
 * Gson model of the masthead's widget properties, each field read from the key named in its
 * @SerializedName, so the "updates" key fills trendUpdated. Every field is nullable and defaults
 * to null, so a missing key leaves that field null.
 */
package dashboard.masthead

import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class DashboardMastheadData(
    @SerializedName("actionsCta") val actionsCta: CtaDetails? = null,
    @SerializedName("summary") val summary: CommonTitleCtaModel? = null,
    @SerializedName("arrowRightCta") val arrowRightCta: CtaDetails? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("root_bg_color") val rootBgColor: String? = null,
    @SerializedName("change") val change: MastheadChange? = null,
    @SerializedName("updates") val trendUpdated: TrendUpdate? = null,
    @SerializedName("icon") val icon: MastheadEyeIcon? = null,
    @SerializedName("alignment") val alignment: String? = null,
    @SerializedName("button1") val button1: CtaDetails? = null
)
