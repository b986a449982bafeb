/*
 * Turns the sheet's loading states for one fixed-deposit detail into screen content. Idle shows
 * progress and Failure shows the error, while Success copies the response into the sheet's fields
 * with fallback defaults. Success then fills the views from those fields and attaches the input
 * and click listeners. It ends by tapping the default tenure row and hiding progress.
 */
package app.investment.period

import android.view.View
import `in`.raltanex.R
import fixeddeposit.models.detail.FdDetail2Response
import app.resource.UiState
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.view.gone
import app.common.view.hideIfEmpty
import androidx.core.text.HtmlCompat
import kotlin.jvm.internal.Ref

/**
 * Registered as a plain function over Any? so it can receive any state value; states other than
 * the three handled ones do nothing.
 */
class FdDetailStateHandler(
    val fragment: FdInvestSheet
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        when {
            state is UiState.Idle -> {
                fragment.showProgress()
            }
            state is UiState.Failure -> {
                fragment.showError(state.message)
                fragment.hideProgress()
            }
            state is UiState.Success<*> -> {
                // Unchecked cast: a Success carrying any other payload type throws
                // ClassCastException here.
                val data = state.data as FdDetail2Response.FdDetail2Data
                with(fragment) {
                    // Each null response field falls back to a fixed value, for example a null
                    // stepSize gives minAmount 1000.
                    maxTenureMonths = data.minimumTenure ?: 12
                    investmentAmount = data.minimumDeposit?.toLong() ?: 100L
                    amountText = data.displayName
                    frequencyTenureRates = data.frequencyTenureRatesMapping
                    tenureMonths = data.id ?: 0
                    defaultAmount = data.maximumDeposit?.toLong() ?: 100L
                    maturityText = data.icon
                    totalInterestText = data.cin
                    data.userTypePopupText
                    minAmount = data.stepSize ?: 1000
                    benefits = data.benefit?.firstOrNull()
                    minTenureMonths = data.maximumTenure ?: 12
                    val raw = data.defaultAmount
                    // A deeplink amount takes precedence over the response; with neither present
                    // the amount is 5000.
                    maxAmount = deeplinkAmount ?: if (raw != null) raw.toInt() else 5000
                    interestRateText = data.displaySubName
                    payoutLabel = data.maturityAmountInformation
                    cumulative = data.isTaxSaver ?: false
                }

                fragment.binding.apply {
                    // CTA text depends on the issuer's CIN
                    if (fragment.totalInterestText == "L65921MH1991PLC059642") {
                        submitButton.text = "Submit"
                    } else {
                        submitButton.text = fragment.getString(R.string.cta_continue)
                    }

                    // Only a non-blank icon URL is loaded; null or blank leaves the badge as it
                    // was.
                    fragment.maturityText?.takeIf { it.isNotBlank() }
                        ?.let { badgeIcon.loadImageUrl(fragment.maturityText) }

                    valueText2.text = fragment.amountText
                    valueText1.text = fragment.interestRateText

                    // Runs after the text is set so the check sees the new interest-rate text.
                    valueText1.hideIfEmpty()

                    investmentAmountEditText.apply {
                        // The field starts with maxAmount while the hint shows investmentAmount,
                        // both formatted as rupees.
                        setText(fragment.maxAmount.formatRupeeDefault())
                        hint = "Min " + fragment.investmentAmount.formatRupeeDefault()
                    }

                    // Only the first frequency entry is used; a null or empty list sets null text.
                    interestPayoutFreqEt.setText(fragment.frequencyTenureRates?.firstOrNull()?.label)

                    // Selects the first tenure flagged default; if none is flagged,
                    // selectedTenureIndex keeps its previous value.
                    fragment.frequencyTenureRates?.firstOrNull()?.tenureMapping?.let { mapping ->
                        for ((index, it) in mapping.withIndex()) {
                            if (it.default == true) {
                                fragment.selectedTenureIndex = index
                                break
                            }
                        }
                    }

                    // Everything through the final row tap sits inside this block, so with no
                    // first label no tenure options, benefits or listeners are set up.
                    fragment.frequencyTenureRates?.firstOrNull()?.label?.let { label ->
                        val freq = fragment.getFrequencyForLabel(label)
                        // The frequency counts payouts per year, for example 4 gives "Payment per
                        // Quarter" and 0 means paid at maturity; unknown values leave the bare
                        // prefix.
                        labelSeven.text = when (freq) {
                            0 -> "Maturity Value"
                            12 -> "Payment per Month"
                            4 -> "Payment per Quarter"
                            2 -> "Payment per Half year"
                            1 -> "Payment per Year"
                            else -> "Payment per "
                        }
                        fragment.renderTenureOptions(freq)

                        labelFive.text = FdInvestSheet.Companion.formatTenure(fragment.maxTenureMonths)

                        // A present benefit shows the card with HTML-rendered description; a null
                        // benefit hides the whole card.
                        fragment.benefits?.let { benefits ->
                            summaryCard.visibility = View.VISIBLE
                            label2.text = benefits.label.orEmpty()
                            label1.text = HtmlCompat.fromHtml(benefits.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                            if (!benefits.icon.isNullOrBlank())
                                leftIcon.loadImageUrl(benefits.icon)
                        } ?: run {
                            summaryCard.visibility = View.GONE
                        }

                        // Listeners
                        investmentAmountEditText.addTextChangedListener(AmountTextWatcher(fragment, Ref.BooleanRef()))

                        interestPayoutFreqEt.setOnClickListener(FrequencyPickerClickListener(fragment))

                        labelEight.setOnClickListener(AmountDecrementClickListener(fragment))

                        headerText.setOnClickListener(AmountIncrementClickListener(fragment))

                        // Tenure is editable only for a real tenure range and not for the excluded issuer
                        if (!fragment.totalInterestText.equals("L65191TN1979PLC007874", ignoreCase = false) &&
                            fragment.maxTenureMonths != fragment.minTenureMonths
                        ) {
                            label3.setOnClickListener(CalculatorClickListener(fragment))
                        } else {
                            label3.gone()
                        }

                        submitButton.setOnClickListener(InvestSubmitClickListener(fragment))

                        headerIcon.setOnClickListener(CloseClickListener(fragment))

                        // getOrNull skips the tap when selectedTenureIndex is outside rateViews.
                        if (fragment.rateViews.isNotEmpty()) {
                            fragment.rateViews.getOrNull(fragment.selectedTenureIndex)?.rootLayout?.performClick()
                        }
                    }
                }

                // Progress is hidden only after all binding above has finished.
                fragment.hideProgress()
            }
        }
    }
}
