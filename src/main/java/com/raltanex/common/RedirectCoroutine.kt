package com.raltanex.common

suspend fun redirect(fragment: WebViewFragment, url: String) {
    fragment.openDeeplink(
        url
    )
}
