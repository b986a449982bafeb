/*
 * Copies the optional props into an insertion-ordered map, keeping null values, and posts it as a
 * generic_page_view tracking event; null props give an empty map.
 */
package app.widgetslist

import app.widget.state.TrackEventOld
import app.widget.state.WidgetsListNavigateTo

fun WidgetsListViewModel.trackInitEvent(props: HashMap<String, String?>?) {
    val map = LinkedHashMap<String, Any?>()
    props?.forEach {
        map[it.key] = it.value
    }
    ctaResultEvent.postValue(
        WidgetsListNavigateTo(
            trackEventOld = TrackEventOld(
                "generic_page_view",
                @Suppress("UNCHECKED_CAST") (map.toMap() as Map<Any, Any>)
            )
        )
    )
}
