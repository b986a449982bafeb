/*
 * One name and value pair of text from JSON, where either part is null if its key is missing.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class SipPaymentInfo (
  @SerializedName("field_name")
  val fieldName  : String? = null,
  @SerializedName("field_value")
  val fieldValue  : String? = null
)
