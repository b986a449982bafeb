/*
 * Handles a home tab tap by logging the tab's analytics event, then either opening the tab's
 * primary CTA when the item is a nav link, or selecting the tab at the tapped position.
 */
package app.home

import com.raltanex.common.model.Cta
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.isNavLink
import app.ui.AnalyticsTracker
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator

class TabItemClickHandler(
    val fragment: BaseHomeActivity,
) : (HomeTabItemData, Int) -> Unit {
    override fun invoke(item: HomeTabItemData, selectedPosition: Int) {
        AnalyticsTracker.trackEvent(
            fragment,
            item.tabData?.eventName,
            item.tabData?.eventProps
        )

        if (item.isNavLink()) {
            val cta: Cta? = item.tabData?.cta?.primary
            // With no navigator, a nav-link tap is only tracked and nothing opens.
            fragment.widgetsListHolder.navigator?.let {
                WidgetsListNavigator.handleCta(it, fragment, cta)
            }
        } else {
            fragment.selectHomeTab(selectedPosition, item)
        }
    }
}
