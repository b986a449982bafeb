/*
 * Maps the JSON dialogs key to a list of strings, which is null when absent.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class DialogsDashboardConfig(
    @SerializedName("dialogs")
    val dialogs: List<String>? = null
)
