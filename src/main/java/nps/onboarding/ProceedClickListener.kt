/*
 * Validates the onboarding form when the proceed button is tapped, and on success asks the shared
 * view model to fetch with either a chosen risk profile or a percentage split. The scheme and a
 * flag from schemeSelectionLiveData choose one of three paths: a risk profile for CITIZEN; a
 * profile or four hand-entered percentages for CORPORATE and GOVERNMENT; and three percentages for
 * DEFAULT_SCHEME. Each path stops at the first failing field and shows the error on that field, or
 * shows a snackbar when only the total is wrong. sumsToHundred does the exact total check for both
 * split paths.
 */
package nps.onboarding

import android.view.View
import java.math.BigDecimal
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import `in`.raltanex.R

class ProceedClickListener(private val fragment: NpsOnboardingFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.run {
            val binding = fragment.binding!!
            // Requires a scheme selection to have been posted before the tap; a null value throws
            // NullPointerException here.
            val schemePair = viewModel.schemeSelectionLiveData.value!!
            val iAMNPS = schemePair.first
            // For CORPORATE and GOVERNMENT this flag picks the path: true uses a risk profile,
            // false uses hand-entered percentages.
            val bool = viewModel.schemeSelectionLiveData.value!!.second
            binding.run {
                when (iAMNPS) {
                    NpsScheme.CITIZEN -> {
                        // The chosen profile is read from the field's tag, not its text, and both
                        // must be non-empty; a tag that is not a String counts as missing.
                        val tag = thirdInput.tag
                        val riskProfile = tag as? String
                        if (thirdInput.text.toString().isEmpty() || (riskProfile == null) || riskProfile.isEmpty()) {
                            thirdInput.setError(fragment.getString(R.string.error_empty_nps_account))
                        } else {
                            viewModel.launchFetch(choiceType = riskProfile, equity = null, corporate = null, govt = null)
                        }
                    }

                    NpsScheme.CORPORATE, NpsScheme.GOVERNMENT -> {
                        when (bool) {
                            false -> {
                                // Checks run in order and stop at the first failure, so each tap
                                // shows at most one error: equity, govt, aif, then corporate, each
                                // checked for a missing or non-numeric value and then for above 100.
                                when {
                                    fourthInput.text.toString().toDoubleOrNull() == null -> fourthInput.setError(
                                        getString(R.string.error_empty_equity)
                                    )

                                    // Only reached when the field parses as a number; 100 itself
                                    // is allowed.
                                    fourthInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                        // Only range errors move focus to the field; a missing
                                        // value sets the error without moving focus.
                                        fourthInput.run {
                                            requestFocus()
                                            setError(getString(R.string.error_empty_equity_more_than_100))
                                        }
                                    }

                                    fifthInput.text.toString().toDoubleOrNull() == null -> fifthInput.setError(
                                        getString(R.string.error_empty_govt)
                                    )

                                    fifthInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                        fifthInput.run {
                                            requestFocus()
                                            setError(getString(R.string.error_empty_equity_more_than_100))
                                        }
                                    }

                                    firstInput.text.toString().toDoubleOrNull() == null -> firstInput.setError(
                                        getString(R.string.error_empty_aif)
                                    )

                                    firstInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                        firstInput.run {
                                            requestFocus()
                                            setError(getString(R.string.error_empty_equity_more_than_100))
                                        }
                                    }

                                    secondInput.text.toString().toDoubleOrNull() == null -> secondInput.setError(
                                        getString(R.string.error_empty_corporate)
                                    )

                                    secondInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                        secondInput.run {
                                            requestFocus()
                                            setError(getString(R.string.error_empty_equity_more_than_100))
                                        }
                                    }

                                    // Fields may be 0 here, unlike in the default scheme: 50, 50,
                                    // 0, 0 passes, while 50, 40, 0, 0 totals 90 and shows the
                                    // snackbar.
                                    !sumsToHundred(
                                        fourthInput.text.toString(), fifthInput.text.toString(),
                                        firstInput.text.toString(), secondInput.text.toString()
                                    )
                                    -> {
                                        // The total error goes to a snackbar on the root layout,
                                        // because no single field is at fault.
                                        AppUtils.showMultilineSnackbar(
                                            rootLayout,
                                            getString(R.string.error_empty_sum_equity_more_than_100)
                                        )
                                    }

                                    else -> viewModel.launchFetch(
                                        equity = fourthInput.text.toString(),
                                        corporate = secondInput.text.toString(),
                                        govt = fifthInput.text.toString(),
                                        aif = firstInput.text.toString()
                                    )
                                }
                            }

                            else -> {
                                // Same tag-based check as the CITIZEN path, but with the risk
                                // profile error text and only choiceType passed on.
                                val tag = thirdInput.tag
                                val riskProfile = tag as? String
                                when {
                                    thirdInput.text.toString().isEmpty() ||
                                        (riskProfile == null) ||
                                        riskProfile.isEmpty()
                                    -> {
                                        thirdInput.setError(getString(R.string.error_empty_risk_profile))
                                    }

                                    else -> viewModel.launchFetch(choiceType = riskProfile)
                                }
                            }
                        }
                    }

                    // Three fields with no aif. Each must be a number, non-zero and at most 100,
                    // checked in the order equity, govt, corporate. Example: 40 + 40 + 20 passes,
                    // but 100 + 0 + 0 stops at the zero check.
                    NpsScheme.DEFAULT_SCHEME -> {
                        when {
                            fourthInput.text.toString().toDoubleOrNull() == null -> fourthInput.setError(
                                getString(R.string.error_empty_sbi)
                            )

                            // Both "0" and "0.0" parse to 0.0 and are rejected here; text that
                            // does not parse is stopped by the check above.
                            fourthInput.text.toString().toDoubleOrNull() == 0.0 -> {
                                fourthInput.run {
                                    requestFocus()
                                    setError(getString(R.string.error_empty_equity_equal_to_zero))
                                }
                            }

                            // This !! cannot fail, because a value that does not parse was caught
                            // two branches earlier.
                            fourthInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                fourthInput.run {
                                    requestFocus()
                                    setError(getString(R.string.error_empty_equity_more_than_100))
                                }
                            }

                            fifthInput.text.toString().toDoubleOrNull() == null -> fifthInput.setError(
                                getString(R.string.error_empty_lic)
                            )

                            fifthInput.text.toString().toDoubleOrNull() == 0.0 -> {
                               fifthInput.run {
                                   requestFocus()
                                   setError(getString(R.string.error_empty_equity_equal_to_zero))
                               }
                            }

                            fifthInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                fifthInput.run {
                                    requestFocus()
                                    setError(getString(R.string.error_empty_equity_more_than_100))
                                }
                            }

                            secondInput.text.toString().toDoubleOrNull() == null -> secondInput.setError(
                                getString(R.string.error_empty_uti)
                            )

                            secondInput.text.toString().toDoubleOrNull() == 0.0 -> {
                                secondInput.run {
                                    requestFocus()
                                    setError(getString(R.string.error_empty_equity_equal_to_zero))
                                }
                            }

                            secondInput.text.toString().toDoubleOrNull()!! > 100.0 -> {
                                secondInput.run {
                                    requestFocus()
                                    setError(getString(R.string.error_empty_equity_more_than_100))
                                }
                            }

                            // Same exact-total rule over three fields: 40, 40, 20 passes, and 40,
                            // 40, 19.5 shows the snackbar.
                            !sumsToHundred(
                                fourthInput.text.toString(), fifthInput.text.toString(),
                                secondInput.text.toString()
                            )
                            -> AppUtils.showMultilineSnackbar(
                                rootLayout,
                                getString(R.string.error_empty_sum_equity_more_than_100)
                            )

                            else -> viewModel.launchFetch(
                                equity = fourthInput.text.toString(),
                                corporate = secondInput.text.toString(),
                                govt = fifthInput.text.toString(),
                                aif = null
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Adds the values as BigDecimal built from each Double's decimal text, so 33.3 + 33.3 + 33.4
     * is exactly 100, which a Double sum need not be; any text that does not parse returns false.
     */
    private fun sumsToHundred(vararg fields: String): Boolean {
        var sum = BigDecimal.ZERO
        for (field in fields) {
            val value = field.toDoubleOrNull() ?: return false
            // NaN or infinity would make toBigDecimal throw NumberFormatException, so they are
            // rejected first.
            if (!value.isFinite()) return false
            sum += value.toBigDecimal()
        }
        // compareTo ignores scale, so a total of 100.0 still matches 100, where equals would not.
        return sum.compareTo(BigDecimal(100)) == 0
    }
}
