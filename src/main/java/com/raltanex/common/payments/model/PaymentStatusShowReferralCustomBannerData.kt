/*
 * Describes a referral banner: title, subtitle, left icon, border color and width, gradient
 * background, call to action, and event name with properties.
 */
package com.raltanex.common.payments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndGradientData
import com.raltanex.common.model.IndTextData

/**
 * Every parameter is nullable but has no default, so each must be passed explicitly.
 */
data class PaymentStatusShowReferralCustomBannerData(

    val title: IndTextData?,
    val subtitle: IndTextData?,
    val bannerLeftIcon: ImageUrl?,
    val borderColor: String?,
    val borderWidth: Int?,
    val bgColor: IndGradientData?,
    val cta: Cta?,
    val eventName: String?,
    val eventProps: Map<String, String>?
)
