/*
 * Holds one call-to-action as Gson reads it from JSON and passes it between Android components as
 * a Parcelable: its label and colour, an action id and type, an optional HTTP call (endpoint,
 * request type, body, headers), navigation links, an analytics event with properties, popup data,
 * and enabled/disabled details. Every property is nullable and defaults to null.
 */
package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The endpoint accepts either the "api_endpoint" or "api_end_point" key, and "request_body" passes
 * through JsonStringAdapter so the body is held as a String.
 */
@Parcelize
data class CtaTransactions(
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("cta_action_id")
    val ctaActionId: Int? = null,
    @SerializedName("cta_action_type")
    val cta_action_type: String? = null,
    @SerializedName(value = "api_endpoint", alternate = ["api_end_point"])
    val apiEndPoint: String? = null,
    @SerializedName("request_type")
    val requestType: String? = null,
    @JsonAdapter(JsonStringAdapter::class)
    @SerializedName("request_body")
    val data: String? = null,
    @SerializedName("nav_link")
    val navLink: String? = null,
    @SerializedName("generic_navlink")
    val genericNavlink: Request.Navlink? = null,
    @SerializedName("basket_id")
    val basketId: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String,String>? = null,
    @SerializedName("popup_info")
    val popupInfo: PopupInfoData? = null,
    @SerializedName("disabled_description")
    val infoIconContent: CommonInfoResponse.InfoContent? = null,
    @SerializedName("enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("headers")
    val headers: Map<String,String>? = null,
): Parcelable
