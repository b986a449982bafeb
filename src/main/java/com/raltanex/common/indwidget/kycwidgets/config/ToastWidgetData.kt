/*
 * Holds a toast's colours, corner radii, padding, texts, logos and actions as Gson-mapped fields,
 * and is parcelable so one instance can be read from JSON and passed between Android components.
 */
package com.raltanex.common.indwidget.kycwidgets.config

import android.os.Parcelable
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.google.gson.annotations.SerializedName

@Parcelize
data class ToastWidgetData(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("radius") val radius: Int? = null,
    @SerializedName("radius_top_left") val radiusTopLeft: Int? = null,
    @SerializedName("radius_top_right") val radiusTopRight: Int? = null,
    @SerializedName("radius_bottom_left") val radiusBottomLeft: Int? = null,
    @SerializedName("radius_bottom_right") val radiusBottomRight: Int? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("toastCta") val toastCta: @RawValue Cta? = null,
    @SerializedName("button1") val button1: @RawValue CtaDetails? = null,
    @SerializedName("button2") val button2: @RawValue CtaDetails? = null,
    @SerializedName("padding_horizontal") val paddingHorizontal: Int? = null,
    @SerializedName("padding_vertical") val paddingVertical: Int? = null,
) : Parcelable
