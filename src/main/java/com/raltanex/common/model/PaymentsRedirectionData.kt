package com.raltanex.common.model

import rg.b_2

/**
 * Property names differ from their tags: status is "success" and shouldRefresh is "refresh".
 */
data class PaymentsRedirectionData (
    @field:b_2("success")
      val status: Boolean?,
    @field:b_2("error")
      val error: String?,
    @field:b_2("data")
      val data: RedirectionData?,
    @field:b_2("refresh")
      val shouldRefresh: Boolean?
)
