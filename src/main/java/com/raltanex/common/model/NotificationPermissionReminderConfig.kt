/*
 * Carries the two titles, two subtitles, logo, left and right CTAs and a threshold number for a
 * notification permission reminder, with every field nullable.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * The logo property is read from the "logo1" JSON key, not "logo".
 */
data class NotificationPermissionReminderConfig(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null,
    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null,
    @SerializedName("logo1")
    val logo: ImageUrl? = null,
    @SerializedName("leftCta")
    val leftCta: CtaDetails? = null,
    @SerializedName("rightCta")
    val rightCta: CtaDetails? = null,
    @SerializedName("notificationCheckThreshold")
    val notificationCheckThreshold: Int? = null
)
