package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/v1/user/refresh-preferences/: how often and on which day the emails of one
 * investment type are refreshed, and whether the user is notified.
 */
data class EmailRefreshRequestBody(
    @SerializedName("refresh_frequency")
    val refreshFrequency: Int,
    @SerializedName("investment_type")
    val investmentType: Int?,
    @SerializedName("refresh_date")
    val refreshDate: Int?,
    @SerializedName("should_notify")
    val shouldNotify: Boolean
)
