/*
 * Describes the content of a failed-payment screen as a model that Gson fills from JSON, reading
 * each property from the key named in its @SerializedName annotation. Nested types such as text,
 * button, image, status card, banner, ribbon, help section and refresh data are other models. The
 * file holds no logic, only the shape of the data.
 */
package com.raltanex.common.payments.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.indwidget.statuscardinfowidget.model.StatusCardData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a response that leaves out a key gives null
 * rather than failing to parse, and Boolean flags may be null as well as true or false. The JSON
 * keys, not the Kotlin names, set what is read. Several differ: sub_heading maps to subheading,
 * card_details to cardInfo, and pin_cta_buttons to pinCtaButton. Keys such as fullPageGradient and
 * setStatusBarColor are camelCase. Renaming a property keeps parsing the same, but editing an
 * annotation string changes which field it reads.
 */
data class PaymentFailedData(
    @SerializedName("background_color")
    val backgroundColor: GradientColor? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("heading")
    val heading: TextData? = null,
    @SerializedName("sub_heading")
    val subheading: TextData? = null,
    @SerializedName("cta")
    val cta: ButtonData? = null,
    @SerializedName("card_details")
    val cardInfo: StatusCardData? = null,
    @SerializedName("order_status")
    val orderStatus: OrderStatus? = null,
    @SerializedName("bottom_image")
    val bottomImage: ImageUrl? = null,
    @SerializedName("lottie")
    val lottie: String? = null,
    @SerializedName("banner_data")
    val bannerData: OrderStatusBannerData? = null,
    @SerializedName("ribbon_data")
    val ribbonData: OrderStatusRibbonData? = null,
    @SerializedName("help_section")
    val helpSection: OrderStatusHelpSection? = null,
    @SerializedName("footer_message")
    val footerMessage: TextData? = null,
    @SerializedName("cta2")
    val cta2: ButtonData? = null,
    @SerializedName("logo_text")
    val logoText: IndTextData? = null,
    @SerializedName("cross_btn_tint")
    val crossBtnTint: String? = null,
    @SerializedName("cross_icon")
    val crossIcon: ImageUrl? = null,
    @SerializedName("cross_cta")
    val crossCta: ButtonCtaData? = null,
    @SerializedName("refresh_data")
    val refreshData: PaymentStatusRefreshData? = null,
    @SerializedName("should_scroll_to_timeline")
    val shouldScrollToTimeline: Boolean? = null,
    @SerializedName("exit_cta")
    val exitCta: ButtonCtaData? = null,
    @SerializedName("fullPageGradient")
    val fullPageGradient: Boolean? = null,
    @SerializedName("pin_cta_buttons")
    val pinCtaButton: Boolean? = null,
    @SerializedName("remove_top_margin")
    val removeTopMargin: Boolean? = null,
    @SerializedName("setStatusBarColor")
    val setStatusBarColor: Boolean? = null,
)
