/*
 * Wraps the verify-account payload under the JSON key "data", which stays null when absent.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyAccountDataResponse(

    @SerializedName("data")
    val data: VerifyAccountData? = null

)
