/*
 * Carries the content, styling and timing settings of a custom notification banner: texts with
 * colours, Lottie options, background dimming, CTAs, event names and auto-dismiss. Every field is
 * optional and defaulted, so any subset of values builds it; isLottieLoop alone defaults to false
 * rather than null.
 */
package com.raltanex.common.customview.indCommonNotification.models

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ReferCta

@Keep
data class CustomNotificationBannerData(
    val message : String? = null,
    val messageColor : String? = null,
    val title : String? = null,
    val titleColor : String? = null,
    val image : String? = null,
    val referralScreenType: String? = null,
    val isLottieLoop: Boolean? = false,
    val lottiePosition: String? = null,
    val lottieImage : String? = null,
    val isBackgroundDim : Boolean? = null,
    val backgroundDimValue : Float? = null,
    val dimTimer: Long? = null,

    val aspectRatio : Double? = null,
    val cta : ReferCta? = null,
    val openEvent : String? = null,
    val closeEvent : String? = null,
    val triggerEvent : String? = null,
    val bgColor : String? = null,
    val outlineColor : String? = null,
    val mMessage: IndTextData? = null,

    val icon : ImageUrl? = null,
    val autoDismiss : Long? = null,
    val position : String? = null,
    val triggerType : String? = null,
    val interactionType : String? = null,
    val dismissCta : Cta? =  null
)
