package com.raltanex.common

import androidx.core.os.bundleOf
import util.setFragmentResult

suspend fun dismissBottomSheet(fragment: WebViewFragment) {
    val data = bundleOf("dismiss" to true)
    setFragmentResult(data, fragment, "dismissCallBack")
}
