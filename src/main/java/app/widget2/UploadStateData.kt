/*
 * Gson model for an upload state shown with an optional logo image and one action button.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

data class UploadStateData (
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,
)
