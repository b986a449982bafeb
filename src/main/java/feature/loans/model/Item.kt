/*
 * Bundles an entry's texts, Android icon, active flag, link, count, type and optional tag.
 */
package feature.loans.model

data class Item(
    val description: String,

    val displayName: String,

    val icon_android: String,

    val isActive: Boolean,

    val navLink: String,

    val requestedCount: Int,

    val type: String,

    val tag: String?
)
