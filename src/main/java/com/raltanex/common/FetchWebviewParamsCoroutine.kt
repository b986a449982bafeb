package com.raltanex.common

import analytics.track
import com.raltanex.core.BaseApplication

suspend fun fetchWebviewParams(fragment: WebViewFragment) {
    val webHelper = fragment.webHelper
    val indWebviewParams = with(webHelper) {
        HashMap<String, String>().apply {
            put("indAppToken", userId)
            put("indAppPlatform", platform)
            put("indAppVersion", appVersion)
            memberId.takeIf { it != 0 }?.let {
                put("memberIdForOldWebview", it.toString())
            }
        }
    }
    val jsonStringOfWebviewParam =
        if (indWebviewParams["indAppToken"].isNullOrEmpty()) {
            track(webHelper.app, "Invalid_JSON_Webview", arrayOf("type" to "token"), false)
            ""
        } else if (indWebviewParams["indAppPlatform"].isNullOrEmpty()) {
            track(webHelper.app, "Invalid_JSON_Webview", arrayOf("type" to "platform"), false)
            ""
        } else if (indWebviewParams["indAppVersion"].isNullOrEmpty()) {
            track(webHelper.app, "Invalid_JSON_Webview", arrayOf("type" to "version"), false)
            ""
        } else {
            BaseApplication.AppLogger.jsonParser.toJson(indWebviewParams) ?: ""
        }
    fragment.binding!!.webView.loadUrl("javascript:setMetaData('$jsonStringOfWebviewParam')")
}
