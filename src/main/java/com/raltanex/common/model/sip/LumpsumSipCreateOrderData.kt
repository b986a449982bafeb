/*
 * Holds order-creation result data read by Gson: a basket id, a navigation link, an action and
 * polling settings.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request

/**
 * navlink accepts either the "navlink" or the "NavLink" JSON key.
 */
data class LumpsumSipCreateOrderData(
    @SerializedName("basket_id")
    val basketId: String? = null,
    @SerializedName(value = "navlink", alternate = ["NavLink"])
    val navlink: Request.Navlink? = null,
    @SerializedName("action")
    val action: CtaDetails? = null,
    @SerializedName("pollingRequired")
    val pollingRequired: Boolean? = null,
    @SerializedName("post_polling_delay")
    val postPollingDelay: Long? = null
)
