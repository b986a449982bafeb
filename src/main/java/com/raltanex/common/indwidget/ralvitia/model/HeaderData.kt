/*
 * Carries a header title and its right_cta details from JSON; either may be null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class HeaderData (
        @SerializedName("title")
        val title: String?=null,
        @SerializedName("right_cta")
        val rightCta: CtaDetails?=null
)
