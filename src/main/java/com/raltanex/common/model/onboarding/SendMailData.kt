/*
 * Gson model of mail fields in which the JSON keys differ from the property names, such as "to"
 * for toAddresses and "fallbackMsg" for fallbackMessage.
 */
package com.raltanex.common.model.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves it null.
 */
data class SendMailData(

    @SerializedName("to")
    var toAddresses: List<String>? = null,

    @SerializedName("cc")
    var ccAddresses: List<String>? = null,

    @SerializedName("subject")
    var subject: String? = null,

    @SerializedName("body")
    var body: String? = null,

    @SerializedName("fallbackMsg")
    var fallbackMessage: String? = null,

    @SerializedName("source")
    var source: String? = null,
)
