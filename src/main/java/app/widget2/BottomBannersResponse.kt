/*
 * Banner strip settings read by Gson: the banners, background colour and alpha, elevation, item
 * aspect ratio, a cancel action and an open-event name.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

/**
 * The banner list is read from either the "list" or the "items" key, but Gson writes it back only
 * as "list".
 */
data class BottomBannersResponse(
    @SerializedName(value = "list", alternate = ["items"]) val list: List<BottomBannerData>? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("bgAlpha") val bgAlpha: Float? = null,
    @SerializedName("elevation") val elevation: Int? = null,
    @SerializedName("itemsAspectRatio") val itemsAspectRatio: Double? = null,
    @SerializedName("cancelCta") val cancelCta: CtaDetails? = null,
    @SerializedName("bs_open_event_name") val bsOpenEventName: String? = null
)
