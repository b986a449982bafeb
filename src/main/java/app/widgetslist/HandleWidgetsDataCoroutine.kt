/*
 * Fetches a page's widget response and spreads it over the view model's states: background, nav
 * and footer configs, tracking events, the built content list, broadcasts, the init CTA and paging
 * data. The initial loader is hidden once the content list is posted.
 */
package app.widgetslist

import app.widget.state.TrackEventNew
import app.widget.state.TrackEventOld
import app.widget.state.WidgetsListNavigateTo
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.withContext

internal suspend fun WidgetsListViewModel.handleWidgetsData(pageName: String) {
    val response = repository.widgetRepository.fetchWidgetsForPage(pageName)

    // Any result other than Result.Success leaves data null, so every section below falls back to
    // null or empty values.
    val widgetsResponseData = (response as? Result.Success<WidgetsResponse>)?.data
    val data = widgetsResponseData?.data

    // Only the first item of each section is used, and it is posted only when it has the expected
    // config type.
    val backgroundConfig = data?.backgroundSection?.widgetList?.getOrNull(0)
    if (backgroundConfig is BackgroundSectionWidgetConfig) backgroundConfigState.postValue(backgroundConfig)

    val navConfig = data?.navSection?.widgetList?.getOrNull(0)
    // A missing navSectionVisible counts as visible.
    if (navConfig is NavWidgetConfig) navConfigState.postValue(Pair(navConfig, data?.navSectionVisible ?: true))

    val footerConfig = data?.footerSection?.widgetList?.getOrNull(0)
    // The footer is posted and stored even when null.
    footerWidgetState.postValue(footerConfig)
    footerWidget = footerConfig
    val pageInitEvent = TrackEventOld(data?.pageInitEventName, data?.pageInitEventData)
    val pageEvent = TrackEventNew(data?.pageEventName, data?.pageEventProps)
    ctaResultEvent.postValue(WidgetsListNavigateTo(pageInitEvent = pageInitEvent, pageEvent = pageEvent))

    // The list is built on the repository dispatcher; with no packageManager it is empty.
    val widgetList = withContext(repository.dispatcher) {
        packageManager?.let {
            repository.buildWidgetList(data?.contentSection?.widgetList, false, data?.shouldAppendSpace == true, it)
        }.orEmpty()
    }
    widgetListState.postValue(Pair(widgetList, false))
    ctaResultState.postValue(WidgetsListNavigateTo(showInitLoader = Pair(false, null)))

    data?.broadcast?.let { broadcastState.postValue(it) }

    data?.let {
        it.initCta?.let { cta ->
            this.initCta = cta
            // clearCtaResult runs only when a new initCta is stored.
            clearCtaResult()
        }

        it.broadcastList?.let { broadcasts ->
            this.broadcastListState.postValue(broadcasts)
        }
    }

    // These fields are overwritten on every call, so a response without them resets them to null.
    this.paginateCta = data?.contentSection?.paginate
    this.pageCloseEvent = TrackEventOld(data?.pageCloseEventName, data?.pageCloseEventData)
    this.refreshingState.postValue(data?.isNonDismissable)
}
