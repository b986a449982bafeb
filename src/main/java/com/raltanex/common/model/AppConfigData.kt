package com.raltanex.common.model

import rg.SerializedName

/**
 * Both fields are non-null with no defaults, unlike the other models here.
 */
data class AppConfigData(
    @SerializedName("package")
    val packageName: String,
    @SerializedName("errorMessage")
    val errorMessage: String
)
