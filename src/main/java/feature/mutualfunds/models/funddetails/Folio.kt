/*
 * Holds one folio as Gson reads it from JSON: a name and folio id, three label and value text
 * pairs for left, middle and right positions, a scheme image, fund alerts, and a joint icon with
 * its description.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageData
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must handle any field being absent;
 * the property alert is bound to the JSON key alerts.
 */
data class Folio(
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "folio_id")
    val folioId: String? = null,
    @SerializedName(value = "leftLabel")
    val leftLabel: String? = null,
    @SerializedName(value = "leftLabelValue")
    val leftLabelValue: String? = null,
    @SerializedName(value = "middleLabel")
    val middleLabel: String? = null,
    @SerializedName(value = "middleLabelValue")
    val middleLabelValue: String? = null,
    @SerializedName(value = "rightLabel")
    val rightLabel: String? = null,
    @SerializedName(value = "rightLabelValue")
    val rightLabelValue: String? = null,
    @SerializedName(value = "schemeImage")
    val schemeImage: ImageData? = null,
    @SerializedName(value = "alerts")
    val alert: List<MFMiniAppPortfolioListResponse.FundAlert>? = null,
    @SerializedName(value = "jointIcon")
    val jointIcon: ImageData? = null,
    @SerializedName(value = "jointDescription")
    val jointDescription: String? = null
)
