/*
 * Finds the first carousel page whose content widgets include one whose id equals the given
 * position, then emits that page's old and new tracking events and shows its first footer widget.
 */
package app.widgetslist

import app.widget.state.TrackEventNew
import app.widget.state.TrackEventOld
import app.widget.state.WidgetsListNavigateTo

fun WidgetsListViewModel.updateCtaBasedOnHorizontalScrollPosition(position: Int) {
    carouselPages.firstOrNull { page ->
        page.data?.contentSection?.widgetList?.any {
            it?.id == position
        } ?: false
    }?.let {
        ctaResultEvent.setValue(
            WidgetsListNavigateTo(
                trackEventOld = TrackEventOld(
                    it.data?.pageInitEventName,
                    it.data?.pageInitEventData
                ),
                trackEventNew = TrackEventNew(
                    it.data?.pageEventName,
                    it.data?.pageEventProps
                )
            )
        )
        // getOrNull(0) gives null for an empty or missing footer list, which clears both footer
        // fields.
        val footer = it.data?.footerSection?.widgetList?.getOrNull(0)
        footerWidgetState.value = footer
        footerWidget = footer
    }
}
