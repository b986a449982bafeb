/*
 * Gson model for the nudge widget's properties, with each field read from the JSON key of the same
 * name; every field is nullable, so a missing key leaves null.
 */
package app.investment.nudge

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class TrackInvestmentNudgeData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("nudgeCta")
    val nudgeCta: CtaDetails? = null,

    @SerializedName("closeCta")
    val closeCta: CtaDetails? = null
)
