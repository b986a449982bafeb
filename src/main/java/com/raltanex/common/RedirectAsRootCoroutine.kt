package com.raltanex.common

import com.raltanex.common.model.Request

suspend fun redirectAsRoot(fragment: WebViewFragment, url: String, navlink: Request.Navlink) {
    fragment.openDeeplinkAsRoot(
        url,
        navlink.openAfterHome ?: true
    )
}
