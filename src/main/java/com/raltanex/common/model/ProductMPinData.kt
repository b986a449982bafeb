/*
 * Carries the result fields of a flow, mapped to and from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ProductMPinData(
    @SerializedName("flow_type") val flowType: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("is_success") val isIsSuccess: Boolean? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("validation_uid") val validationToken: String? = null,
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("error_msg") val errorMsg: String? = null,
    @SerializedName("transactional") val transactional: Boolean? = null
): Parcelable
