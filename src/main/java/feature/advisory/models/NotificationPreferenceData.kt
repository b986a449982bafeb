/*
 * Holds one notification preference with its channels, label and nested subcategories, all fields
 * nullable.
 */
package feature.advisory.models

import g.i.d.a0.b

data class NotificationPreferenceData (
    val id: Int?,
    val active: Boolean?,
    val name: String?,
    @b("preference") val channels: Channel?,
    @b("ui_name") val description: String?,
    @b("sub_category") val subcategory: List<Subcategory>?
)
