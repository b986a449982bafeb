/*
 * Clickable text span that runs the given action on click and sets underlining from the underlined
 * flag.
 */
package app.common.format

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class UnderlineClickableSpan(private val onClickAction: () -> Unit, private val underlined: Boolean) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Default link styling is applied first, so the flag below overrides its underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
