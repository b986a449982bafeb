package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.a_2
import rg.b_2

/**
 * Every field defaults to null, so an empty instance is valid and callers must handle each value
 * being absent; a null isEnabled is not the same as false. Parcelize writes every field, so each
 * nested type must stay Parcelable.
 */
@Parcelize
data class CtaTransactions(
    @b_2("cta_text")
    val ctaText: String? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("cta_action_id")
    val ctaActionId: Int? = null,
    @b_2("cta_action_type")
    val cta_action_type: String? = null,
    @b_2(value = "api_endpoint", alternate = ["api_end_point"])
    val apiEndPoint: String? = null,
    @b_2("request_type")
    val requestType: String? = null,
    @a_2(JsonStringAdapter::class)
    @b_2("request_body")
    val data: String? = null,
    @b_2("nav_link")
    val navLink: String? = null,
    @b_2("generic_navlink")
    val genericNavlink: Request.Navlink? = null,
    @b_2("basket_id")
    val basketId: String? = null,
    @b_2("event_name")
    val eventName: String? = null,
    @b_2("event_props")
    val eventProps: Map<String,String>? = null,
    @b_2("popup_info")
    val popupInfo: PopupInfoData? = null,
    @b_2("disabled_description")
    val infoIconContent: CommonInfoResponse.InfoContent? = null,
    @b_2("enabled")
    val isEnabled: Boolean? = null,
    @b_2("headers")
    val headers: Map<String,String>? = null,
): Parcelable
