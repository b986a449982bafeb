/*
 * Gson-mapped rule pairing a value with error text, an icon, and a match event with its
 * properties.
 */
package com.raltanex.common.model

import kotlin.jvm.Transient

import com.google.gson.annotations.SerializedName

/**
 * isEventSent is marked Transient, so Gson skips it and it stays local state.
 */
data class RegexValidation(
    @SerializedName("value") val value: String? = null,
    @SerializedName("error") val error: IndTextData? = null,
    @SerializedName("errorIcon") val errorIcon: ImageUrl? = null,
    @SerializedName("regex_match_event") val regexMatchEvent: String? = null,
    @SerializedName("regex_match_event_props") val regexMatchEventProps: Map<Any, Any>? = null,
    @Transient var isEventSent: Boolean? = null
)
