/*
 * Maps a redirect through Gson: a target url plus clear_stack and is_system_intent flags, each
 * nullable and null by default.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class WebViewRedirectIntentConfig(
    @SerializedName("url") val url: String? = null,
    @SerializedName("clear_stack") val clearStackAndOpenDeeplinkAfterHome: Boolean? = null,
    @SerializedName("is_system_intent") val passIntentToSystem: Boolean? = null
)
