/*
 * Immutable holder describing one search fragment: its names, optional query params and endpoint,
 * broadcast string, selection flag and events.
 */
package globalsearch.models

import com.raltanex.common.customview.categoryCard.Event

data class GlobalSearchFragmentMetaData(
    val name: String,
    val tabName: String,
    val queryParams: HashMap<String, String>?,
    val endpoint: String?,
    val broadcastsStr: String?,
    val isSelected: Boolean,
    val events: List<Event>?
)
