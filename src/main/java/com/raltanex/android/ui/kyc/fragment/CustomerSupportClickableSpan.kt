/*
 * A span that, when tapped, opens the feedback-support deeplink built from the deeplink host
 * string resource, using the fragment exposed by the tooltip listener.
 */
package com.raltanex.android.ui.kyc.fragment

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.raltanex.android.R
import java.lang.ref.WeakReference

class CustomerSupportClickableSpan(
    private val tv: TextView,
    private val listener: TooltipClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        WeakReference(this.tv).get()?.let {
            listener.fragment.openDeeplink(
                "https" +
                        "://${listener.fragment.getString(R.string.deeplink_host)}/feedback-support"
            )
        }
    }
}
