/*
 * Payload of ImageCtaWidgetConfig: an optional CtaDetails button and an optional logo image.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

data class ImageCtaWidgetData(
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null
)
