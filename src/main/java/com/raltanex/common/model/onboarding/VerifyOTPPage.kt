/*
 * Gson model of the OTP verification page, holding the phone number and country code, texts and
 * buttons, a resend navigation link, page-load event data, a duration and resend texts for call,
 * SMS and WhatsApp. All properties are nullable with null defaults, so absent keys stay null after
 * parsing.
 */
package com.raltanex.common.model.onboarding

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * The key "page_load_event_props" fills pageInitEventData. The properties from pageInitEventData
 * onward are val, so they cannot be reassigned after parsing.
 */
data class VerifyOTPPage(

    @SerializedName("mobileNo")
    var mobileNo: String? = null,

    @SerializedName("countryCode")
    var countryCode: String? = null,

    @SerializedName("backButton")
    var backButton: CtaDetails? = null,

    @SerializedName("title")
    var title: IndTextData? = null,

    @SerializedName("subTitle")
    var subTitle: IndTextData? = null,

    @SerializedName("editButton")
    var editButton: CtaDetails? = null,

    @SerializedName("resendText")
    var resendText: IndTextData? = null,

    @SerializedName("resendNavlink")
    var resendNavlink: Request.Navlink? = null,

    @SerializedName("footerText")
    var footerText: IndTextData? = null,

    @SerializedName("page_load_event_name")
    var pageLoadEventName: String? = null,

    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("callResendText")
    val callResendText: IndTextData? = null,

    @SerializedName("smsResendText")
    val smsResendText: IndTextData? = null,

    @SerializedName("whatsappResendText")
    val whatsappResendText: IndTextData? = null
)
