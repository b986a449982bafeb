/*
 * Gson model for a notification banner payload, read through the JSON keys named in each
 * SerializedName annotation.
 */
package com.raltanex.common.investments.model

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class NotificationBannerResponse(
    @SerializedName("data")
    val data: List<NotificationBannerData>?
) {
    /**
     * Every field is nullable, so any key absent from the JSON leaves that property null; the wire
     * keys mix snake_case and camelCase, as in dismissCta.
     */
    data class NotificationBannerData(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("ttl")
        val ttl: Long?,
        @SerializedName("bg_color")
        val bgColor: String?,
        @SerializedName("dismissCta")
        val dismissCta: Cta?,
        @SerializedName("text_color")
        val textColor: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("title_color")
        val titleColor: String?
    )
}
