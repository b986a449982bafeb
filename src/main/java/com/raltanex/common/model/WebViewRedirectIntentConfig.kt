package com.raltanex.common.model

import rg.b_2

/**
 * Every field defaults to null, so callers must treat a missing flag as unset, not false.
 */
data class WebViewRedirectIntentConfig(
    @b_2("url") val url: String? = null,
    @b_2("clear_stack") val clearStackAndOpenDeeplinkAfterHome: Boolean? = null,
    @b_2("is_system_intent") val passIntentToSystem: Boolean? = null
)
