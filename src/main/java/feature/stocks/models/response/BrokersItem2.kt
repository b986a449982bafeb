/*
 * Maps one broker card from JSON, pairing display parts (icons, title, colours, status and footer)
 * with action data: a Cta, a CtaDialog and a PostParam.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * The JSON key footer is read into statusFooter, so renaming the property leaves the key
 * unchanged; every field defaults to null.
 */
data class BrokersItem2(
    @SerializedName("overlayIcon")
    val overlayIcon: ImageUrl? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("ctaDialog")
    val ctaDialog: CtaDialog? = null,

    @SerializedName("iconBgColor")
    val iconBgColor: String? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("postParam")
    val postParam: PostParam? = null,

    @SerializedName("footer")
    val statusFooter: StatusFooter? = null
)
