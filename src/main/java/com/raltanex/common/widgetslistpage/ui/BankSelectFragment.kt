package com.raltanex.common.widgetslistpage.ui

import com.raltanex.common.model.Cta

/**
 * What a widgets list page does with the results of its actions: a broadcast to another page
 * and the cta an API call answered with (retryAction is the cta to run again on failure).
 */
interface BankSelectFragment {

    fun handleBroadCast(pageId: String, queryParams: HashMap<String, String>?, isRootCall: Boolean)

    fun handleCtaResponse(ctaResponse: Cta, retryAction: Cta?)
}
