/*
 * Drives the select-payment fragment from its view model's UI state. Idle shows progress, and
 * Failure hides it and shows the error message. A Success carrying BankListInSelectPayment stores
 * the banks on the fragment and logs an analytics event. It then fills the radio group with one
 * radio button and one limit-message line per payment mode from the fragment's user details.
 * Finally it clears the view model's uiState so the same event is not handled again.
 */
package fixeddeposit.banklist

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import analytics.AnalyticsHelper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.common.format.formatRupeeDefault
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import app.resource.UiState
import fixeddeposit.ui.digital.SelectBankEvent
import `in`.raltanex.R
import kotlin.math.roundToInt

class BankSelectHandler(private val fragment: FdSelectPaymentFragment): (UiState<*>?) -> Unit {
    // The null this handler posts to clear a handled event falls to the last branch.
    override fun invoke(e: UiState<*>?) {
        when (e) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Success<*> -> {
                // Throws ClassCastException if the success payload is not a SelectBankEvent.
                when (val data = e.data as SelectBankEvent) {
                    is SelectBankEvent.BankListInSelectPayment -> {
                        val a = fragment
                        a.hideProgress()
                        a.banks = data.data
                        // Missing user details or fields are sent to analytics as empty strings,
                        // so the event is still logged.
                        val flow = a.userDetail?.flow ?: ""
                        val cin = a.userDetail?.cin ?: ""
                        AnalyticsHelper.trackFragmentPairs(
                            a,
                            "FD_Select_Bank",
                            arrayOf("Flow" to flow, "CIN" to cin),
                            false
                        )

                        // This appends rather than replaces, so each handled success adds the
                        // user's payment modes to the fragment's list again; two successes with
                        // three modes leave six entries.
                        a.paymentModes.addAll(a.userDetail?.payment_modes ?: listOf())
                        val modes = a.userDetail?.payment_modes ?: listOf()
                        with(a.binding!!) {
                            // Clearing first means a repeated success rebuilds the rows instead of
                            // stacking a second copy under the first.
                            radioGroup.removeAllViews()
                            modes.forEachIndexed { i, e ->
                                RadioButton(radioGroup.context).apply {
                                    // The id is the mode's index in modes, so a checked radio id
                                    // maps straight back to its payment mode by position; the
                                    // message TextViews set no id.
                                    id = i
                                    text = e.name
                                    setTextSizeDimen(R.dimen.font_l)
                                    typeface = ResourcesCompat.getFont(a.requireContext(), R.font.basier500)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            a.requireContext(),
                                            R.color.textColorPrimary
                                        )
                                    )
                                    // Added before editing its params, because addView gives the
                                    // child the radio group's default LayoutParams, which are
                                    // LinearLayout.LayoutParams and make the cast below valid.
                                    a.binding!!.radioGroup.addView(this)
                                    val rlT = this.layoutParams as LinearLayout.LayoutParams
                                    // 8 dp in pixels, rounded; this top margin and the 8 dp bottom
                                    // margin on the message keep each button close to its own
                                    // limit text.
                                    rlT.topMargin = 8.numberToDp(a.requireContext()).roundToInt()
                                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row spans
                                    // the group's width and wraps its height.
                                    rlT.width = -1
                                    rlT.height = -2
                                    this.layoutParams = rlT
                                }
                                TextView(radioGroup.context).apply {
                                    setTextSizeDimen(R.dimen.font_m)
                                    text = e.limit_message
                                    setTextColor(
                                        ContextCompat.getColor(
                                            a.requireContext(),
                                            R.color.textColorSecondary
                                        )
                                    )
                                    typeface = ResourcesCompat.getFont(a.requireContext(), R.font.basier400)
                                    a.binding!!.radioGroup.addView(this)
                                    val rlT =
                                        this.layoutParams as LinearLayout.LayoutParams
                                    rlT.bottomMargin = 8.numberToDp(a.requireContext()).roundToInt()
                                    rlT.width = -1
                                    rlT.height = -2
                                    this.layoutParams = rlT
                                }
                            }
                        }
                        // The title shows the amount formatted in rupees only when the fragment
                        // has an amount; otherwise its current text stays.
                        a.amount?.let { a.binding!!.titleText.text = it.formatRupeeDefault() }
                        a.binding!!.radioGroup.postDelayed({
                        }, 1000)
                        a.viewModel.uiState.value = null
                    }
                    else -> {}
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(e.message)
            }
            else -> {}
        }
    }
}
