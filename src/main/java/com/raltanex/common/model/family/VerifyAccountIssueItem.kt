package com.raltanex.common.model.family

import androidx.annotation.Keep
import rg.SerializedName

@Keep
data class VerifyAccountIssueItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    var isSelected: Boolean = false
)
