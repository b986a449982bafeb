/*
 * Gson-mapped result of marking all advisories read; either field stays null when omitted.
 */
package com.raltanex.common.model.advisory

import com.google.gson.annotations.SerializedName

data class AdvisoryMarkAllReadData(
    @SerializedName("updated")
    val updated: Boolean? = null,
    @SerializedName("update_count")
    val updateCount: Int? = null
)
