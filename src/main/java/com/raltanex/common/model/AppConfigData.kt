/*
 * Gson model pairing a package name, read from key package, with an error message.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class AppConfigData(
    @SerializedName("package")
    val packageName: String,
    @SerializedName("errorMessage")
    val errorMessage: String
)
