package com.raltanex.common.indwidget.kycwidgets.config

import android.os.Parcelable
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import rg.b_2

/**
 * Every field is nullable with a null default, so an empty instance is valid and a no-argument
 * constructor exists.
 */
@Parcelize
data class ToastWidgetData(
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("borderColor") val borderColor: String? = null,
    @b_2("duration") val duration: Int? = null,
    @b_2("radius") val radius: Int? = null,
    @b_2("radius_top_left") val radiusTopLeft: Int? = null,
    @b_2("radius_top_right") val radiusTopRight: Int? = null,
    @b_2("radius_bottom_left") val radiusBottomLeft: Int? = null,
    @b_2("radius_bottom_right") val radiusBottomRight: Int? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("logo2") val logo2: ImageUrl? = null,
    @b_2("toastCta") val toastCta: @RawValue Cta? = null,
    @b_2("button1") val button1: @RawValue CtaDetails? = null,
    @b_2("button2") val button2: @RawValue CtaDetails? = null,
    @b_2("padding_horizontal") val paddingHorizontal: Int? = null,
    @b_2("padding_vertical") val paddingVertical: Int? = null,
) : Parcelable
