/*
 * Gson-mapped details for marking a card statement paid: statement id, two-level header, title,
 * logo, subtitle, option list and call-to-action.
 */
package feature.creditcard.models

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

/**
 * JSON "logo1" maps to logo and "options" to markCCPaidOptionItems; the other property names match
 * their keys.
 */
data class MarkCCPaidDetailsResponse(
    @SerializedName("statementId") val statementId: Long? = null,
    @SerializedName("header") val header: MarkCCPaidHeaderDetails? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("title1") val title1: String? = null,
    @SerializedName("logo1") val logo: IconData? = null,
    @SerializedName("subtitle1") val subtitle1: String? = null,
    @SerializedName("options") val markCCPaidOptionItems: List<MarkCCPaidOptionItem>? = null,
    @SerializedName("cta") val cta: CreditCardCtaDetails? = null
)
