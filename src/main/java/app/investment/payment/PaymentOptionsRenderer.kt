/*
 * Applies a payment-options response to the lumpsum method screen. It stores the note info and
 * fires the response's own analytics event when it names one. It then fills the header texts and
 * rebuilds the radio group with one radio button and one limit-message line per mode. The
 * fragment's paymentModes list is refilled from the response in order, with each button's id set
 * to its list index; BankSelectionHandler indexes that same list with pendingModeId.
 */
package app.investment.payment

import analytics.trackFragment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import feature.payment.model.PaymentOptionsResponse
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import `in`.raltanex.R
import kotlin.math.roundToInt

class PaymentOptionsRenderer(private val fragment: LumpsumSelectMethodFragment) : Function1<PaymentOptionsResponse, Unit> {

    override operator fun invoke(response: PaymentOptionsResponse) {
        // Overwritten on every response, with null when the response has no data.
        fragment.paymentNoteInfo = response.data?.noteInfo
        response.data?.let { data ->
            data.eventName?.let { name ->
                val props = response.data.eventProps?.toList() ?: emptyList()
                trackFragment(fragment, name, props, false)
            }
        }
        // Defaults apply only when data, headerInfo or the field itself is null.
        fragment.binding!!.subtitle.text = response.data?.headerInfo?.title ?: "Select payment mode"
        fragment.binding!!.title.text = response.data?.headerInfo?.subtitle ?: ""
        val paymentModes = response.data?.paymentModes
        // A null mode list leaves the previous list, buttons and header visibility untouched; an
        // empty one clears the list and buttons.
        paymentModes?.run {
            val paymentModesList = fragment.paymentModes
            // The list is replaced with this response's modes, and the list index is what
            // identifies a mode later.
            paymentModesList.clear()
            paymentModesList.addAll(this)
            // Cleared first so the group's children match the list after a repeated response.
            fragment.binding!!.radioGroup.removeAllViews()
            paymentModesList.forEachIndexed { index, paymentMode ->
                val createTextOption = fragment.binding!!.radioGroup.context
                val radioButton = RadioButton(createTextOption)
                // Ids run 0, 1, 2 in list order, so a checked id can be used directly as an index
                // into paymentModes.
                radioButton.id = index
                radioButton.text = paymentMode.name
                radioButton.setTextSizeDimen(R.dimen.font_l)
                radioButton.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.basier500)
                radioButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorPrimary))
                fragment.binding!!.radioGroup.addView(radioButton)
                // Layout params exist only after addView, so margins are set afterwards and
                // reassigned to take effect. The cast relies on the group handing out LinearLayout
                // params.
                val layoutParams = radioButton.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = numberToDp(8, fragment.requireContext()).roundToInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                radioButton.layoutParams = layoutParams
                val textView = TextView(fragment.binding!!.radioGroup.context)
                textView.setTextSizeDimen(R.dimen.font_m)
                textView.text = paymentMode.limitMessage
                textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorSecondary))
                textView.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.basier400)
                fragment.binding!!.radioGroup.addView(textView)
                val layoutParams1 = textView.layoutParams as LinearLayout.LayoutParams
                // The limit line is inset 32dp from the start with 8dp below, while its button
                // above has 8dp on top.
                layoutParams1.marginStart = numberToDp(32, fragment.requireContext()).roundToInt()
                layoutParams1.bottomMargin = numberToDp(8, fragment.requireContext()).roundToInt()
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT
                textView.layoutParams = layoutParams1
            }
            if (this.isNotEmpty()) {
                // This branch shows the header but never hides it, so an empty list leaves a shown
                // header visible.
                fragment.binding!!.header.root.visibility = View.VISIBLE
            }
        }
    }
}
