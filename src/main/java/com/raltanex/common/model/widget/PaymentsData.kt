package com.raltanex.common.model.widget

import rg.b_2

/**
 * Both fields default to null, so neither may be present.
 */
data class PaymentsData(
    @b_2("redirection_info") val redirectionInfo: RedirectionInfo? = null,
    @b_2("fallback_nav_link") val fallbackNavLink: String? = null
) {
    override fun toString(): String {
        return "PaymentsData(redirectionInfo=$redirectionInfo, fallbackNavLink=$fallbackNavLink)"
    }
}
