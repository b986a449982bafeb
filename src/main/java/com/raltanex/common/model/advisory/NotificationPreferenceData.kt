package com.raltanex.common.model.advisory

import rg.b_2

/**
 * Every field is nullable, and three properties carry b_2 strings that differ from their own
 * names.
 */
data class NotificationPreferenceData(
    val id: Int?,
    val active: Boolean?,
    val name: String?,
    @b_2("preference")
    val channels: Channel?,
    @b_2("ui_name")
    val description: String?,
    @b_2("sub_category")
    val subcategory:List<Subcategory>?
)
