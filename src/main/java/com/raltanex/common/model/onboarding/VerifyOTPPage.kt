package com.raltanex.common.model.onboarding

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import rg.b_2

/**
 * All properties are nullable with null defaults. The last six are val, so they change only
 * through the constructor or copy(). The rest are var and can be reassigned after creation.
 */
data class VerifyOTPPage(

    @b_2("mobileNo")
    var mobileNo: String? = null,

    @b_2("countryCode")
    var countryCode: String? = null,

    @b_2("backButton")
    var backButton: CtaDetails? = null,

    @b_2("title")
    var title: IndTextData? = null,

    @b_2("subTitle")
    var subTitle: IndTextData? = null,

    @b_2("editButton")
    var editButton: CtaDetails? = null,

    @b_2("resendText")
    var resendText: IndTextData? = null,

    @b_2("resendNavlink")
    var resendNavlink: Request.Navlink? = null,

    @b_2("footerText")
    var footerText: IndTextData? = null,

    @b_2("page_load_event_name")
    var pageLoadEventName: String? = null,

    @b_2("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,

    @b_2("duration")
    val duration: Int? = null,

    @b_2("callResendText")
    val callResendText: IndTextData? = null,

    @b_2("smsResendText")
    val smsResendText: IndTextData? = null,

    @b_2("whatsappResendText")
    val whatsappResendText: IndTextData? = null
)
