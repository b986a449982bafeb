/*
 * Gson-parsed settings that switch resource validation on and list supported domains; both fields
 * are optional.
 */
package com.raltanex.core.model

import com.google.gson.annotations.SerializedName

data class ResourceValidationsConfigData(
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("supportedDomainList") val supportedDomainList: Set<String>? = null,
)
