/*
 * Models advisory list rows, either a subtitle or a category with an active flag, all sharing one
 * layout.
 */
package advisory.preference

import `in`.raltanex.R

sealed class AdvisoryItem {

    val layoutId: Int = R.layout.item_advisory_preference

    data class SubtitleItem(val text: String) : AdvisoryItem()

    data class AdvisoryCategory(
        val title: String, val subtitle: String, val id: Int, val active: Boolean
    ) : AdvisoryItem()
}
