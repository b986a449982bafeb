package com.raltanex.common.widgetslistpage.ui

import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData

/**
 * The page-side work that WidgetsListNavigator.handleCta hands back to the screen hosting the
 * widgets list: API calls, cache updates, polling, refreshes and scrolling. It is also the page's
 * WidgetCallbacks, which the polling sheet it opens reports to.
 */
interface WidgetsListCtaCallback : WidgetCallbacks {

    /** A CTA that asks to sync user data; secondaryCta is the CTA to continue with afterwards. */
    fun syncUserData(cta: Cta?, textToBeCopied: String, secondaryCta: Cta?)

    fun updateCache(cacheList: List<UserCacheData>?)

    /** Fires the CTA's async request alongside its type branch. */
    fun callAsyncApi(request: Request?)

    fun fetchInputApi(cta: Cta?, isEncrypted: Boolean)

    fun callApi(cta: Cta?, params: Map<String, Any?>?, isEncrypted: Boolean = false)

    fun toggleSensitiveData(isMaskingOn: Boolean)

    fun shareAppContent(data: ShareAppContentData)

    fun refreshWithQueryParams(cta: Cta?)

    fun startPolling(cta: Cta?, isFullScreen: Boolean)

    fun refreshWidget(config: WidgetConfig?, queryParams: Map<String, String>?)

    fun scrollToIndex(scrollBehavior: Int?, offset: Int?, index: Int)
}
