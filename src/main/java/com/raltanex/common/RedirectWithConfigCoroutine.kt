package com.raltanex.common

import com.raltanex.common.model.WebViewRedirectIntentConfig
import com.raltanex.core.BaseApplication

suspend fun redirectWithConfig(fragment: WebViewFragment, json: String) {
    val intentConfig =
        BaseApplication.AppLogger.jsonParser.fromJson(WebViewRedirectIntentConfig::class.java, json)
    val url = intentConfig?.url
    if (intentConfig == null || url.isNullOrEmpty()) {
        return
    }
    fragment.openDeeplink(
        url,
        intentConfig.clearStackAndOpenDeeplinkAfterHome == true,
        intentConfig.passIntentToSystem == true
    )
}
