/*
 * Gson body of three optional values: an email id, a numeric id and an investment type string.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostData(
    @SerializedName("emailId")
    val emailId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("investmentType")
    val investmentType: String? = null,
)
