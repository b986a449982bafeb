package com.raltanex.common.customview.webview

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView the app's web screens use. Page set-up (settings, clients, JavaScript bridges) is
 * done by the screens themselves; the screens forward their activity results here.
 */
open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Activity results forwarded by the hosting screen. File choosers are answered by the
     * WebChromeClient the screen sets, so there is nothing pending here to complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) = Unit
}
