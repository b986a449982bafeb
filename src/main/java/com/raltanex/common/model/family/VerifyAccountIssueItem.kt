/*
 * One issue choice in the report sheet; isSelected is mutable, has no serialized-name annotation
 * and starts false.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyAccountIssueItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    var isSelected: Boolean = false
)
