/*
 * Holds the Federal video-KYC page settings that Gson reads: lists of event names, an interception
 * action, web and overlay URLs, an overlay flag and raw data strings. Every field is nullable and
 * defaults to null, so a key missing from the JSON stays null.
 */
package com.raltanex.common.kyc

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.JsonStringAdapter

/**
 * closeBottomSheetData is read through JsonStringAdapter rather than Gson's plain string handling.
 */
data class FederalVkycPageData(
    @SerializedName("interception_events")
    val interceptionEvents: List<String>? = null,
    @SerializedName("remove_overlay_events")
    val removeOverlayEvents: List<String>? = null,
    @SerializedName("interception_action")
    val interceptionAction: CtaDetails? = null,
    @SerializedName("web_url")
    val webUrl: String? = null,
    @SerializedName("show_overlay")
    val showOverlay: Boolean? = null,
    @SerializedName("overlay_url")
    val overlayUrl: String? = null,
    @SerializedName("custom_webview_data")
    val customWebViewData: String? = null,
    @SerializedName("close_bottomsheet_data")
    @JsonAdapter(JsonStringAdapter::class)
    val closeBottomSheetData: String? = null
)
