/*
 * Applies the results of follow-up fixed-deposit actions to the same sheet. Success payloads are
 * FdDetailEvent values that open a resolved deep link, show a snackbar, or refresh the return
 * figures for a related deposit. Other event types are ignored.
 */
package app.investment.period

import `in`.raltanex.R
import app.common.format.arrowPrefix
import app.common.format.formatDouble
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.gone
import app.common.view.visible
import app.ui.AppUtils
import app.viewutil.AppHelper
import app.resource.UiState
import androidx.core.content.ContextCompat

/**
 * Registered as a plain function over Any?; states other than Idle, Failure and Success are
 * ignored.
 */
class FdInfoStateHandler(
    val fragment: FdInvestSheet
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        when {
            state is UiState.Idle -> {
                fragment.showProgress()
            }
            state is UiState.Failure -> {
                // Failure only clears progress; no message is shown.
                fragment.hideProgress()
            }
            state is UiState.Success<*> -> {
                fragment.hideProgress()
                // Unchecked cast: a non-FdDetailEvent payload throws ClassCastException.
                when (val event = state.data as FdDetailEvent) {
                    is FdDetailEvent.OpenDeepLink -> {
                        fragment.openUrl(AppHelper.resolveDeepLink(fragment, event.link), false)
                    }
                    is FdDetailEvent.ShowSnackbar -> {
                        AppUtils.showSnackbar(fragment.binding.root, event.data)
                    }
                    is FdDetailEvent.RelatedFD -> {
                        with(event) {
                            // The related deposit's id replaces the sheet's stored value so later
                            // actions use it.
                            fragment.tenureMonths = event.fdId

                            fragment.binding.apply {
                                // The rate is shown with two decimals followed by "% p.a.".
                                labelFour.text = "${effectiveRate.formatDouble(2)}% p.a."
                                labelSix.text = maturityValue.formatRupeeDefault()
                                labelNine.text = (totalInterest.arrowPrefix() + totalInterest.formatRupeeDefault())
                                // Only a negative interest turns red; zero and positive values use
                                // the success colour.
                                if (totalInterest < 0.0) {
                                    labelNine.setTextColor(
                                        ContextCompat.getColor(fragment, R.color.error)
                                    )
                                } else {
                                    labelNine.setTextColor(
                                        ContextCompat.getColor(fragment, R.color.success)
                                    )
                                }
                                if (indcoinText.isNullOrEmpty()) {
                                    formContainer.gone()
                                } else {
                                    labelTen.text = indcoinText
                                    formContainer.visible()
                                }
                                // The tooltip icon is hidden for an empty payout label but still
                                // gets its listener.
                                if (fragment.payoutLabel.isNullOrEmpty()) {
                                    rightIcon.gone()
                                }
                                rightIcon.setOnClickListener(MaturityTooltipClickListener(fragment))

                                // This block runs after the indcoin branch and overrides it: a
                                // banner replaces labelTen's text, and a null banner hides
                                // formContainer even when indcoin text was shown.
                                infoBanner?.let {
                                    logoImage.loadImageUrl(it.bannerLogo)
                                    labelTen.text = it.bannerText
                                    // The resource colour is passed as the default alongside the
                                    // banner's colour string.
                                    labelTen.setTextColor(
                                        parseColorOrDefault(
                                            ContextCompat.getColor(
                                                fragment, R.color.indcolors_ind_white
                                            ), it.bannerTextColor
                                        )
                                    )
                                    formContainer.background.setTint(
                                        parseColorOrDefault(
                                            ContextCompat.getColor(
                                                fragment, R.color.indcolors_tretiary_green
                                            ), it.bannerBgColor
                                        )
                                    )
                                    formContainer.visible()
                                } ?: run {
                                    formContainer.gone()
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
