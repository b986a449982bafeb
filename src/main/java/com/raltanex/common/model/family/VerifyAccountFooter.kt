/*
 * Footer of the verify-account payload: a title, an action and the nested report-issue sheet
 * content, each nullable.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyAccountFooter(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName("sheetData")
    val sheetData: VerifyAccountReportIssueSheetData? = null

)
