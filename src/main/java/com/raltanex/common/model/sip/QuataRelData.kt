/*
 * Gson model for an element with a hide flag and text, plus the QuataRelBottomSheetData for its
 * bottom sheet.
 */
package com.raltanex.common.model.sip

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class QuataRelData(
    @SerializedName("hide")
    val hide: Boolean? = null,
    @SerializedName("text")
    val text: IndTextData? = null,
    @SerializedName("bottomsheet_data")
    val quataRelBottomSheetData: QuataRelBottomSheetData? = null,
)
