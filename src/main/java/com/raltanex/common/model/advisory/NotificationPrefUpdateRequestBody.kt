/*
 * Gson request body setting one notification preference; unannotated value and key keep their
 * property names in JSON.
 */
package com.raltanex.common.model.advisory

import com.google.gson.annotations.SerializedName

data class NotificationPrefUpdateRequestBody(
    @SerializedName("category_id") val categoryId: Int,
    val value: Boolean,
    val key: String,
    @SerializedName("sub_category_id") val subCategoryId: Int? = null
)
