/*
 * Gson model pairing optional redirection info with a fallback navigation link string; either may
 * be absent.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class PaymentsData(
    @SerializedName("redirection_info") val redirectionInfo: RedirectionInfo? = null,
    @SerializedName("fallback_nav_link") val fallbackNavLink: String? = null
) {
    override fun toString(): String {
        return "PaymentsData(redirectionInfo=$redirectionInfo, fallbackNavLink=$fallbackNavLink)"
    }
}
