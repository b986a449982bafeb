/*
 * Request body for confirming one basket's order; only basketId is required, while bank, pay mode,
 * family-member flag and reference number default to null.
 */
package feature.mutualfunds.models.request

import com.google.gson.annotations.SerializedName

data class ConfirmOrderRequest(
    @SerializedName("bankId")
    val bankId: Int? = null,
    @SerializedName("basketId") val basketId: Int,
    @SerializedName("payMode") val payMode: Int? = null,
    @SerializedName("viewingAsFamilyMember")
    var viewingAsFamilyMember: Boolean? = null,
    @SerializedName("refNum") var refNum:String?=null
)
