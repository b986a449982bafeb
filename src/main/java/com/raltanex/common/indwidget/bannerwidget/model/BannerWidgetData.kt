/*
 * Pairs a notification banner's content with the position where it is placed.
 */
package com.raltanex.common.indwidget.bannerwidget.model

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.google.gson.annotations.SerializedName

data class BannerWidgetData(
    @SerializedName("position") val position: String? = "top",
    @SerializedName("data") val data: CustomNotificationBannerData? = null
)
