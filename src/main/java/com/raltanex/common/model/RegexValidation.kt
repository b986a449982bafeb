package com.raltanex.common.model

import kotlin.jvm.Transient

import rg.b_2

data class RegexValidation(
    @b_2("value") val value: String? = null,
    @b_2("error") val error: IndTextData? = null,
    @b_2("errorIcon") val errorIcon: ImageUrl? = null,
    @b_2("regex_match_event") val regexMatchEvent: String? = null,
    @b_2("regex_match_event_props") val regexMatchEventProps: Map<Any, Any>? = null,
    @Transient var isEventSent: Boolean? = null
)
