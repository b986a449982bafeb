/*
 * Entry for a broker that is not connected: an icon with an overlay icon, a title, an optional
 * CtaDialog and Cta, and a PostParam.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * CtaDialog and PostParam come from this package without imports, while Cta and ImageUrl come from
 * the common model package.
 */
data class NotConnectedBrokersItem(
    @SerializedName("overlayIcon") val overlayIcon: ImageUrl? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("ctaDialog") val ctaDialog: CtaDialog? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("postParam") val postParam: PostParam? = null,
)
