package com.raltanex.common.model.widget

import rg.b_2

/**
 * Both fields default to null, so type and payload may each be missing.
 */
data class RedirectionInfo(
    @b_2("type") val redirectionType: String? = null,
    @b_2("payload") val upiPayload: UpiPayload? = null
) {
    override fun toString(): String {
        return "RedirectionInfo(redirectionType=$redirectionType, upiPayload=$upiPayload)"
    }
}
