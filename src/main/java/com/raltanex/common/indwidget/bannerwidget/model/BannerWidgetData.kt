package com.raltanex.common.indwidget.bannerwidget.model

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import rg.b_2

/**
 * Position defaults to "top" when absent; the banner data defaults to null.
 */
data class BannerWidgetData(
    @b_2("position") val position: String? = "top",
    @b_2("data") val data: CustomNotificationBannerData? = null
)
