/*
 * The element type of NotificationPreferenceData's subcategory list; id, name and active are all
 * nullable.
 */
package com.raltanex.common.model.advisory

data class Subcategory(
    val id: Int?,
    val name: String?,
    val active: Boolean?
)
