package com.raltanex.common

suspend fun back(fragment: WebViewFragment, bridge: WebViewFragment.WebBridge) {
    if (fragment.binding!!.webView.canGoBack()) {
        fragment.binding!!.webView.goBack()
    } else {
        bridge.close()
    }
}
