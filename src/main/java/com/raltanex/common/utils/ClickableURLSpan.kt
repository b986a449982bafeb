/*
 * URL span that hands the url to the given callback on click, instead of URLSpan's default
 * handling, and draws the link text without an underline.
 */
package com.raltanex.common.utils

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import app.ui.LinkClickCallback

class ClickableURLSpan(
    private val url: String?,
    private val listener: LinkClickCallback
) : URLSpan(url) {
    override fun onClick(textView: View) {
        listener.onLinkClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
