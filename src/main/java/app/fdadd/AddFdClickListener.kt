/*
 * Validates the manual deposit form when its submit view is clicked, passing 500L to the debounced
 * base class, then sends an add or update request through the fragment's view model. Control runs
 * through nested checks: groups of form fields, then the amount, then a maturity test that stops
 * on a deposit already past its end date. Next it records three analytics events, one of them
 * bucketed by amount, and builds an AddFixedDepositRequest from the text fields. Finally it either
 * passes an error along with the view model's addResultMutable, or sets that LiveData to Idle and
 * launches updateFixedDeposit or addFixedData.
 */
package app.fdadd

import android.view.View
import androidx.activity.r_2
import androidx.lifecycle.viewModelScope
import androidx.room.s_2
import app.common.view.DebouncedClickListener
import app.resource.UiState
import app.ui.AppUtils
import app.ui.items.AmountFormBinding
import analytics.AnalyticsHelper
import utils.DateUtils
import fixeddeposit.models.AddFixedDepositRequest
import java.util.Calendar
import kotlinx.coroutines.launch

class AddFdClickListener(
    private val activity: AddFixedDepositFragment,
    private val binding: AmountFormBinding
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {

        with(activity) {
            // Names the constructor's binding explicitly, so it is used below rather than any
            // same-named member reached through with(activity).
            val binding = this@AddFdClickListener.binding

            if (s_2.q(arrayOf(
                    binding.addFDOrgType,
                    binding.addFDOrgName,
                    binding.addFDType))) {
                // An empty amount shows an inline error. A non-empty amount must pass
                // validate(true) before anything further runs, and failing that check adds no
                // message here.
                if (binding.amountInput.isEmpty()) {
                    binding.amountInput.showError("Please fill this field")
                } else if (binding.amountInput.validate(true)) {

                    val amt = binding.amountInput.getAmount()
                    if (s_2.q(arrayOf(binding.addFDEtRate,
                            binding.addFDEtCompoundFreq,
                            binding.addFDInvestDate,
                            binding.addFDTenureYears,
                            binding.addFDTenureMonths,
                            binding.addFDTenureDays))) {
                        // Adds the tenure to the investment date field by field: a start three
                        // years ago with a two-year tenure ends a year in the past, so the
                        // snackbar shows and the click stops.
                        try {
                            val startDate =
                                DateUtils.parseDate(binding.addFDInvestDate.text.toString(), "MMM dd, yyyy")
                            val endDate = Calendar.getInstance()
                            endDate.time = startDate
                            endDate.add(
                                Calendar.YEAR,
                                binding.addFDTenureYears.text.toString().toInt()
                            )
                            endDate.add(
                                Calendar.MONTH,
                                binding.addFDTenureMonths.text.toString().toInt()
                            )
                            endDate.add(Calendar.DATE, binding.addFDTenureDays.text.toString().toInt())
                            // An end date equal to or before now counts as matured, and no request
                            // is built.
                            if (!endDate.time.after(Calendar.getInstance().time)) {
                                AppUtils.showSnackbar(
                                    binding.addManuallyRoot,
                                    "This FD is matured. Kindly enter an active fixed deposit"
                                )
                                return
                            }

                        } catch (e: Exception) {
                            // A parse or number failure here is only logged: the maturity test is
                            // skipped and processing continues to the request below.
                            e.printStackTrace()
                        }


                        // Buckets the amount for analytics: 350000 falls in "1L to 10L", 2500000
                        // in "25L to 1Cr", and anything from 10000000 up in "over 1Cr".
                        val range = when {
                            amt < 100000 -> {
                                "<1L"
                            }
                            amt in 100000..999999 -> {
                                "1L to 10L"
                            }
                            amt in 1000000..2499999 -> {
                                "10L to 25L"
                            }
                            amt in 2500000..9999999 -> {
                                "25L to 1Cr"
                            }
                            else -> {
                                "over 1Cr"
                            }
                        }
                        // Three events are sent in order: a generic one, one naming the bucket,
                        // and one tagged with type fixed_deposit.
                        AnalyticsHelper.trackFragmentPairs(
                            this,
                            "FDs Added",
                            emptyArray(),
                            false
                        )
                        AnalyticsHelper.trackFragmentPairs(
                            this,
                            "FDs of $range Added",
                            emptyArray(),
                            false
                        )
                        AnalyticsHelper.trackFragmentPairs(
                            this,
                            "Investment Added",
                            arrayOf("type" to "fixed_deposit"),
                            false
                        )
                        // The view model supplies both the result LiveData and the scope for the
                        // request coroutine.
                        val trackClient = viewModel

                        // The investment date is parsed again and reformatted as yyyy/MM/dd;
                        // maturity date and amount are sent as empty strings.
                        val addFdData = AddFixedDepositRequest(
                            orgTypes = binding.addFDOrgType.text.toString(),
                            orgName = binding.addFDOrgName.text.toString(),
                            type = binding.addFDType.text.toString(),
                            amount = binding.amountInput.getAmount(),
                            roi = binding.addFDEtRate.text.toString().toDouble(),
                            interestPayout = binding.addFDEtCompoundFreq.text.toString(),
                            startDate = DateUtils.formatDate(
                                "yyyy/MM/dd",
                                DateUtils.parseDate(binding.addFDInvestDate.text.toString(),
                                    "MMM dd, yyyy")!!
                            ),
                            tenureYears = binding.addFDTenureYears.text.toString(),
                            tenureMonths = binding.addFDTenureMonths.text.toString(),
                            tenureDays = binding.addFDTenureDays.text.toString(),
                            accountNo = binding.fieldThree.text.toString(),
                            maturityDate = "",
                            maturityAmount = ""
                        )

                        // Parsing the reformatted date back checks it; a null parse sets the
                        // investment-date message.
                        var errorMessage: String? =
                            if (DateUtils.parseDate(addFdData.startDate, "yyyy/MM/dd") == null) {
                                "Please select a investment date."
                            } else {
                                null
                            }
                        // A tenure of 0 years, 0 months and 0 days sums to 0 and replaces any date
                        // message, so only the tenure message is reported.
                        if (addFdData.tenureYears.toInt() + addFdData.tenureMonths.toInt() +
                            addFdData.tenureDays.toInt() <= 0) {
                            errorMessage = "Please select a valid fixed deposit tenure."
                        }
                        val addResult = trackClient.addResultMutable
                        if (errorMessage != null) {
                            // The error text and addResult are both handed to r_2.l, and no
                            // request is launched.
                            r_2.l(errorMessage, addResult)
                        } else {
                            // A non-null fdId on the current deposit selects the update call. Both
                            // paths set Idle before their coroutine starts.
                            val fdId = trackClient.fixedDeposit?.fdId
                            if (fdId != null) {
                                addResult.setValue(UiState.Idle)
                                // The request runs in viewModelScope, so it continues after the
                                // click handler returns and ends with the view model.
                                trackClient.viewModelScope.launch {
                                    trackClient.updateFixedDeposit(fdId, addFdData)
                                }
                            } else {
                                addResult.setValue(UiState.Idle)
                                trackClient.viewModelScope.launch {
                                    trackClient.addFixedData(addFdData)
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
