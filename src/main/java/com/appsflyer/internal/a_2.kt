package com.appsflyer.internal

import android.view.View

/**
 * The shrunk dp-to-pixel helper the code reaches under this name: the view's context (named by
 * contextName in the null check) converts dp into pixels.
 */
object a_2 {

    @JvmStatic
    fun a(view: View, contextName: String, dp: Int): Float {
        val context = requireNotNull(view.context) { contextName }
        return dp * context.resources.displayMetrics.density
    }
}
