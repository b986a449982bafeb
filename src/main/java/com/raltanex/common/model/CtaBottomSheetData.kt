/*
 * Describes a bottom sheet's content as Gson decodes it from JSON: an icon, up to four text
 * blocks, a button, analytics event names and properties, a label-value list, size and animation
 * settings, navigation params, an expiry button and selfie data. Every property is nullable and
 * defaults to null, so absent keys stay null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName
import app.kyc.liveliness.LivelinessPageResponse

/**
 * Two properties accept a second JSON key through Gson's alternate names: bottomSheetTitle reads
 * "title1" or "title", and params reads "params" or "param". If both keys appear, the later one in
 * the JSON wins, and serializing writes only the first name.
 */
data class CtaBottomSheetData(
    @SerializedName("logo1")
    val bottomSheetMainIconUrl: ImageUrl? = null,
    @SerializedName("title1", alternate = ["title"])
    val bottomSheetTitle: IndTextData? = null,
    @SerializedName("title2")
    val bottomSheetDescription: IndTextData? = null,
    @SerializedName("title3")
    val bottomSheetTitle2: IndTextData? = null,
    @SerializedName("title4")
    val bottomSheetDescription2: IndTextData? = null,
    @SerializedName("button1")
    val bottomSheetButtonCta: CtaDetails? = null,
    @SerializedName("page_load_event_name")
    val pageInitEventName: String? = null,
    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String,Any>? = null,
    @SerializedName("isNonDismissable")
    val isNonDismissable: Boolean? = null,
    @SerializedName("copyData")
    val copyData: String? = null,
    @SerializedName("list")
    val labelValueList : List<LabelValue>? = null,
    @SerializedName("separatorColor")
    val separatorColor: String? = null,
    @SerializedName("is_full_screen")
    val isFullScreen : Boolean? =null,
    @SerializedName("duration")
    val duration : Int? =null,
    @SerializedName("maxDuration")
    val maxDuration : Int? =null,
    @SerializedName("animationList")
    val animationList : List<AnimationData>? =null,
    @SerializedName("height")
    val height : Int? =null,
    @SerializedName("width")
    val width : Int? =null,
    @SerializedName("name")
    val name : NavlinkData? =null,
    @SerializedName("params", alternate = ["param"])
    val params : HashMap<String,String>? = null,
    @SerializedName("expiryCta")
    val expiryCta : CtaDetails? = null,
    @SerializedName("selfie_data")
    val indVisionSelfieData : LivelinessPageResponse? = null
)
