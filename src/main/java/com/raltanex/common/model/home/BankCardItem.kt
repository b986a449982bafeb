/*
 * Gson-parsed bank card entry with a background colour string, one logo and two text lines; every
 * field is nullable, so absent keys stay null.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class BankCardItem(
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null)
