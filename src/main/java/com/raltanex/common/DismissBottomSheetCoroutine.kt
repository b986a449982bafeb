package com.raltanex.common

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

suspend fun dismissBottomSheet(fragment: WebViewFragment) {
    val data = bundleOf("dismiss" to true)
    fragment.setFragmentResult("dismissCallBack", data)
}
