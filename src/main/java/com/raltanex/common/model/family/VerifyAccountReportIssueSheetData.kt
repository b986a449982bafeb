/*
 * Content of the report-issue sheet: a nullable list of issue items and a single action, both
 * defaulting to null.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyAccountReportIssueSheetData(

    @SerializedName("issueList")
    val issueList: List<VerifyAccountIssueItem>? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null
)
