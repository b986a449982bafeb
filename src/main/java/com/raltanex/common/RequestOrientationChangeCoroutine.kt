package com.raltanex.common

import android.content.pm.ActivityInfo

suspend fun requestOrientationChange(fragment: WebViewFragment, orientation: String) {
    if ("LANDSCAPE".equals(orientation, ignoreCase = true)) {
        fragment.activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        fragment.activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
