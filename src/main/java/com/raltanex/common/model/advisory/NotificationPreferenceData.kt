package com.raltanex.common.model.advisory

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and three properties carry SerializedName strings that differ from their own
 * names.
 */
data class NotificationPreferenceData(
    val id: Int?,
    val active: Boolean?,
    val name: String?,
    @SerializedName("preference")
    val channels: Channel?,
    @SerializedName("ui_name")
    val description: String?,
    @SerializedName("sub_category")
    val subcategory:List<Subcategory>?
)
