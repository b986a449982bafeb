/*
 * Describes a referral pop-up card with title, subtitle, top icon, gradient background and call to
 * action; unlike the banner, it has no event fields.
 */
package com.raltanex.common.payments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndGradientData
import com.raltanex.common.model.IndTextData

data class PaymentStatusShowReferralCustomPopUpCardData(

    val title: IndTextData?,
    val subtitle: IndTextData?,
    val bannerTopIcon: ImageUrl?,
    val bgColor: IndGradientData?,
    val cta: Cta?
)
