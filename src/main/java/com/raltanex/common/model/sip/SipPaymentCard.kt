/*
 * Holds one payment card's display data read from JSON by Gson: rows of field info, a background
 * color, a visibility flag, the info-icon content and an event name with its properties.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CommonInfoResponse

/**
 * infoIconContent is filled from either the "info_icon_content" key or the "disabled_description"
 * key, and any key left out stays null.
 */
data class SipPaymentCard (
  @SerializedName("info")
  val info : List<SipPaymentInfo>? = null,
  @SerializedName("bg_color")
  val bgColor : String? = null,
  @SerializedName("is_visible")
  val isIsVisible : Boolean? = null,
  @SerializedName(value = "info_icon_content", alternate = ["disabled_description"])
  val infoIconContent: CommonInfoResponse.InfoContent? = null,

  @SerializedName("event_name")
  val eventName : String? = null,
  @SerializedName("event_props")
  val eventProps : Map<String, String>? = null
)
