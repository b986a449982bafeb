package com.app.core.extensions

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import app.common.format.setClickableSpan
import app.ui.AppUtils

/** Makes [text] within this string clickable in [textView], running [onClick] on a tap; a null text adds nothing. */
fun SpannableString.addClickableSpan(textView: TextView, text: String?, onClick: () -> Unit) {
    if (text == null) return
    setClickableSpan(textView, text, false, onClick)
}

/** Opens [url] in a screen of the app when one handles it, else in a custom tab. */
fun Context.openUrl(url: String) {
    AppUtils.openUrl(this, url)
}
