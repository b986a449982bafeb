/*
 * Waits 10 ms, then stores and returns the page config's notification.
 */
package app.widgetslist

import kotlinx.coroutines.delay

internal suspend fun WidgetsListViewModel.getPageBroadCastName(): String? {
    delay(10L)
    pageTitle = getPageConfigUrl()?.notification
    return pageTitle
}
