/*
 * On a debounced tap, builds a tooltip balloon from the custom tooltip layout, using white
 * resource colors and dp values converted to pixels for the fragment's context. The citizenship
 * info icon is then passed to the balloon. Inside the balloon's content, the phrase Customer
 * Support is made into a link by a CustomerSupportClickableSpan, which holds this listener and so
 * reaches the fragment.
 */
package com.raltanex.android.ui.kyc.fragment

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltanex.android.R
import app.common.format.dpToPx
import app.common.view.DebouncedClickListener
import com.skydoves.balloon.Balloon
import g.p.a.h

class TooltipClickListener(
    private val debounceTill: Long,
    debouncePeriod: Long,
    val fragment: KycEnterResidenceFragment
) : DebouncedClickListener(debouncePeriod) {
    override fun onDebouncedClick(v: View) {
        val builder = Balloon.Builder(fragment.requireContext())
        builder.S = R.layout.item_tooltip_custom
        builder.c(h.FADE)
        builder.b(10)
        builder.d(10)
        builder.P = 1.0f
        builder.o = 0.18f
        builder.e(30.dpToPx(fragment.requireContext()).toInt())
        builder.f(10.dpToPx(fragment.requireContext()).toInt())
        builder.m = ContextCompat.getColor(fragment.requireContext(), R.color.white)
        builder.y = ContextCompat.getColor(fragment.requireContext(), R.color.white)
        builder.c0 = fragment.requireActivity()
        val balloon = builder.build()

        balloon.j(fragment.requireView().findViewById<ImageView>(R.id.ivInfoCitizenship))

        // Make the "Customer Support" part of the tooltip text clickable
        balloon.b().findViewById<TextView>(R.id.customerSupportText)?.let { tv ->
            val spannableString = SpannableString(tv.text?.toString())
            val clickableSpan: ClickableSpan = CustomerSupportClickableSpan(tv = tv, listener = this)
            // Both strings are lower-cased so the match ignores case, and the span uses the
            // lower-cased indices. For example, "Reach Customer Support" gives a start of 6 and an
            // end of 22.
            val title = tv.text.toString().toLowerCase()
            val titleText = "Customer Support".toLowerCase()
            val startIndexOfLink = title.indexOf(titleText)
            // When the phrase is missing, no span is added, but the text is still replaced with a
            // plain copy.
            if (startIndexOfLink != -1) {
                spannableString.setSpan(
                        clickableSpan,
                        startIndexOfLink,
                        startIndexOfLink + titleText.length,
                        0
                )
            }
            // LinkMovementMethod lets taps reach the span's onClick. The spannable copy must be
            // set back on the view, because the span was attached to the copy and not to the
            // current text.
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.text = spannableString
        }
    }
}
