/*
 * Holds the data for a redeem section, parsed by Gson. It carries a header, an open flag, bar
 * info, an optional additional-info link with its icon and call-to-action text, a disclaimer with
 * its text color, and rows.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.holdingexpandablesubwidget.RedeemComponentRow
import com.raltanex.common.model.Request

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. The JSON key isOpened is bound to isIsOpened.
 */
data class RedeemComponentData(
    @SerializedName("header") val header: String? = null,
    @SerializedName("isOpened") val isIsOpened: Boolean? = null,
    @SerializedName("barInfo") val barInfo: RedeemComponentBarInfo? = null,
    @SerializedName("additionalInfo") val additionalInfo: String? = null,
    @SerializedName("additionalInfoIcon") val additionalInfoIcon: String? = null,
    @SerializedName("additionalInfoNavlink") val additionalInfoNavlink: Request.Navlink? = null,
    @SerializedName("additionalInfoCtaText") val additionalInfoCtaText: String? = null,
    @SerializedName("disclaimer") val disclaimer: String? = null,
    @SerializedName("disclaimerTextColor") val disclaimerTextColor: String? = null,
    @SerializedName("rows") val rows: List<RedeemComponentRow>? = null,
    @SerializedName("eventName") val eventName: String? = null
)
