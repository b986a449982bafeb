package app.common.view

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/** Turns the web addresses in this text view's current text into links that open when tapped. */
fun TextView.applyLinks() {
    Linkify.addLinks(this, Linkify.WEB_URLS)
    movementMethod = LinkMovementMethod.getInstance()
}
