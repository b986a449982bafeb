/*
 * Makes the matched phrase in a card's content tappable, opening the privacy policy string
 * resource in a custom tab through the holder's context.
 */
package dashboard.card

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import app.common.format.openCustomTab

import `in`.raltanex.R

class PrivacyPolicySpan(private val viewHolder: DynamicCardViewHolder) : ClickableSpan() {

    override fun onClick(widget: View) {
        viewHolder.itemView.context.openCustomTab(viewHolder.itemView.context.getString(R.string.privacy_policy))
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call keeps the default link styling before the colour is replaced with the
        // label colour.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(viewHolder.itemView.context, R.color.textColorLabels)
    }
}
