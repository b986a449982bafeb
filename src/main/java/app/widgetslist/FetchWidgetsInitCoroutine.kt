/*
 * Starts a widget page load: it raises the repository's loading flag, shows the initial loader,
 * and reads cached widgets only when data was already loaded. Cached widgets are shown and the
 * loader hidden before fetchWidgets runs; without them the loader stays up until fetchWidgets
 * returns.
 */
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
    val cacheWidgets = if(isDataLoaded){
        withContext(repository.dispatcher) {
            packageManager?.let { repository.getCachedViewWidgetsList(pageUrl.orEmpty(), it) }
        }
    } else {
        null
    }
    val endCacheWidgets = System.currentTimeMillis()

    // Both timings are in milliseconds: the first covers the page config lookup and loader post,
    // the second the cache read.
    queryParams["pageLoadingLottieFetch"] = endPageLoad - startTime
    queryParams["cacheWidgetsFetch"] = endCacheWidgets - endPageLoad

    // A null packageManager or unloaded data leaves the cache null, which takes the else branch.
    if (!cacheWidgets.isNullOrEmpty()) {
        widgetListState.postValue(Pair(cacheWidgets, true))

        ctaResultState.postValue(WidgetsListNavigateTo(showInitLoader = Pair(false, null)))

        fetchWidgets(userRefresh = shouldRefresh)
        repository.isLoading = false
    } else {
        fetchWidgets(userRefresh = shouldRefresh)
        ctaResultState.postValue(WidgetsListNavigateTo(showInitLoader = Pair(false, null)))
        refreshingState.postValue(isNonDismissable)
        repository.isLoading = false
    }
}
