package com.raltanex.common.model.widget

import rg.b_2

/**
 * Every field defaults to null, so a missing key leaves it null.
 */
data class UpiPayload(
    @b_2("intent_uri")
    val intentUri: String? = null,
    @b_2("package")
    val packageName: String? = null,
    @b_2("info_message")
    val infoMessage: String? = null
)
