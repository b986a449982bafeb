/*
 * Holds one row's Gson-parsed logo, two text lines and an info call-to-action. Each is optional
 * and null when its key is absent.
 */
package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TitleSubtitleCtaV2ItemData(
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("info_cta")
    val infoCta: Cta? = null,
)
