package com.raltanex.common.investments.model

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * data may be null as well as empty, so callers must handle both.
 */
data class NotificationBannerResponse(
    @b_2("data")
    val data: List<NotificationBannerData>?
) {
    /**
     * No field has a default, so every one must be passed, and readers must allow for null in
     * each.
     */
    data class NotificationBannerData(
        @b_2("id")
        val id: Int?,
        @b_2("message")
        val message: String?,
        @b_2("ttl")
        val ttl: Long?,
        @b_2("bg_color")
        val bgColor: String?,
        @b_2("dismissCta")
        val dismissCta: Cta?,
        @b_2("text_color")
        val textColor: String?,
        @b_2("title")
        val title: String?,
        @b_2("title_color")
        val titleColor: String?
    )
}
