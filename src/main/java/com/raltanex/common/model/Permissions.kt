/*
 * Gson maps these three nullable fields from snake_case JSON keys. Any key missing from the JSON
 * leaves its field at the default of null.
 */
package com.raltanex.common.model

import com.raltanex.common.indwidget.kycwidgets.config.Permission
import com.google.gson.annotations.SerializedName

data class Permissions(
    @SerializedName("is_direct") val isDirect: Boolean? = null,
    @SerializedName("permissions_list") val permissionsList: List<Permission>? = null,
    @SerializedName("permission_denied_text") val permissionDeniedText: String? = null
)
