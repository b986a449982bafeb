/*
 * Gson model of an alert on a fund entry, with an image, a title, a colour, a call to action and a
 * nested details block.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName
import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageData

/**
 * The JSON key backgroundColor is read into bgColor.
 */
data class FundAlert(
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("backgroundColor")
    val bgColor: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("details")
    val details: FundAlertDetails? = null
)
