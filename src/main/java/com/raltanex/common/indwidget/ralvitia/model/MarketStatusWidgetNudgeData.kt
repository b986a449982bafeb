/*
 * Wraps the notification banner data that Gson reads from the "banner_data" key, or null when
 * absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.google.gson.annotations.SerializedName

data class MarketStatusWidgetNudgeData(
    @SerializedName("banner_data")
    val bannerData: CustomNotificationBannerData? = null
)
