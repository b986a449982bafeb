/*
 * Holds a dialog's JSON shape as Gson maps it through the @SerializedName keys: colours as
 * strings, a dismiss time, text, a three-icon banner, bank info, a footer toast, and an analytics
 * event name with its properties.
 */
package com.raltanex.common.model

import app.creditcard.TitleSubtitleBackgroundWidgetData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null and callers must handle it.
 */
data class DialogData(
    @SerializedName("container_holder_color")
    val containerHolderColor: String? = null,
    @SerializedName("container_color")
    val containerColor: String? = null,
    @SerializedName("min_time_to_dismiss")
    val minTimeToDismiss: Long? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("horizontal_banner")
    val horizontalBanner: HorizontalBanner? = null,
    @SerializedName("banner_caption")
    val bannerCaption: IndTextData? = null,
    @SerializedName("bank_info")
    val bankInfo: TitleSubtitleBackgroundWidgetData? = null,
    @SerializedName("footer_toast")
    val footerToast: ToastWidgetData? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any>? = null
) {
    /**
     * Maps the horizontal_banner object, whose left, center and right icons can each be null on
     * their own.
     */
    data class HorizontalBanner(
        @SerializedName("left_icon")
        val leftIcon: ImageUrl? = null,
        @SerializedName("center_icon")
        val centerIcon: ImageUrl? = null,
        @SerializedName("right_icon")
        val rightIcon: ImageUrl? = null
    )
}
