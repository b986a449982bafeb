/*
 * Holds the card found under Data's alert_card key: title, subtitle, an image, a call-to-action
 * and a typed details object, each optional.
 */
package feature.mutualfunds.models.dematholding

import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class AlertCard(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("image") val image: ImageData? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("details") val details: Details? = null
)
