package app.widgetslist

import app.widget.state.WidgetsListNavigateTo
import kotlinx.coroutines.withContext

suspend fun WidgetsListViewModel.fetchWidgetsInit(shouldRefresh: Boolean) {
    val startTime = System.currentTimeMillis()
    repository.isLoading = true

    val pageLoadingLottie = getPageConfigUrl()?.pageLoadingLottie

    ctaResultState.postValue(
        WidgetsListNavigateTo(
            showInitLoader = Pair(true, pageLoadingLottie)
        )
    )

    val endPageLoad = System.currentTimeMillis()
    // Cache is read only when isDataLoaded is set; otherwise null routes execution to the uncached
    // branch.
    val cacheWidgets = if(isDataLoaded){
        withContext(repository.ioDispatcher) {
            repository.getCachedWidgets(pageUrl, packageManager)
        }
    } else {
        null
    }
    val endCacheWidgets = System.currentTimeMillis()

    apiTimings["pageLoadingLottieFetch"] = endPageLoad - startTime
    apiTimings["cacheWidgetsFetch"] = endCacheWidgets - endPageLoad

    // Cached widgets are shown and the loader hidden before the network fetch; without cache the
    // loader stays until fetchWidgets returns.
    if (cacheWidgets.isNullOrEmpty().not()) {
        widgetListState.postValue(Pair(cacheWidgets, true))

        ctaResultState.postValue(WidgetsListNavigateTo(showInitLoader = Pair(false, null)))

        fetchWidgets(
            shouldRefresh = shouldRefresh,
            isPageInit = true
        )
        repository.isLoading = false
    } else {
        fetchWidgets(
            shouldRefresh = shouldRefresh,
            isPageInit = true
        )
        ctaResultState.postValue(WidgetsListNavigateTo(showInitLoader = Pair(false, null)))
        refreshingState.postValue(isNonDismissable)
        repository.isLoading = false
    }
}
