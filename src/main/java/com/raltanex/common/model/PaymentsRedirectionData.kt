/*
 * Holds a payment redirection response, and Gson maps the JSON keys success and refresh onto
 * differently named fields.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PaymentsRedirectionData (
    @field:SerializedName("success")
      val status: Boolean?,
    @field:SerializedName("error")
      val error: String?,
    @field:SerializedName("data")
      val data: RedirectionData?,
    @field:SerializedName("refresh")
      val shouldRefresh: Boolean?
)
