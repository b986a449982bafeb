/*
 * Describes a widget screen as Gson reads it from JSON: its named sections (toast, header,
 * content, nav, background, footer, carousal), display flags, analytics event names and properties
 * for page load, page events and close, broadcasts, an initial call to action, a top-right button
 * and cache entries. Every field is nullable, so code that reads this must handle any key being
 * absent. The content section is also read from the alternate key "contentSection", and
 * "bottomsheet_data" goes through JsonStringAdapter instead of plain string reading.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.JsonStringAdapter
import com.raltanex.common.model.UserCacheData
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor that Gson can use,
 * so absent keys keep their defaults. For example, a payload without "isNonDismissable" yields
 * false, but one with "isNonDismissable": null yields null.
 */
data class WidgetsData(

    @SerializedName("toast_section")
    val toastSection: WidgetsSection? = null,

    @SerializedName("isNonDismissable")
    val isNonDismissable: Boolean? = false,

    @SerializedName("showDividers")
    val showDividers: Boolean? = false,

    @SerializedName(value = "content_section", alternate = ["contentSection"])
    val contentSection: WidgetsSection? = null,

    @SerializedName("header_section")
    val headerSection: WidgetsSection? = null,

    @SerializedName("nav_section")
    val navSection: WidgetsSection? = null,

    @SerializedName("nav_section_visible")
    val navSectionVisible: Boolean? = null,

    @SerializedName("background_section")
    val backgroundSection: WidgetsSection? = null,

    @SerializedName("footer_section")
    val footerSection: WidgetsSection? = null,

    @JsonAdapter(JsonStringAdapter::class)
    @SerializedName("bottomsheet_data")
    val bottomSheetData: String? = null,

    @SerializedName("pageLoadAudioEvent")
    val audioData: AudioPlaybackData? = null,

    @SerializedName("page_load_event_name")
    val pageInitEventName: String? = null,

    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,

    @SerializedName("page_event_name")
    val pageEventName: String? = null,

    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any>? = null,

    @SerializedName("page_close_event_name")
    val pageCloseEventName: String? = null,

    @SerializedName("page_close_event_props")
    val pageCloseEventData: Map<Any, Any>? = null,

    @SerializedName("should_append_space")
    val shouldAppendSpace: Boolean? = null,

    @SerializedName("broadcast")
    val broadcast: BroadcastData? = null,

    @SerializedName("initCta")
    val initCta: Cta? = null,

    @SerializedName("broadcast_list")
    val broadcastList: List<BroadcastData>? = null,

    @SerializedName("top_right_button")
    val topRightButton: CtaDetails? = null,

    @SerializedName("cacheList")
    val cacheList: List<UserCacheData>? = null,

    @SerializedName("carousal_section")
    val carousalSection: WidgetsSection? = null,

    @SerializedName("screen_name")
    val screenName: String? = null,
)
