/*
 * Checks the AIF form in fixed stages and stops at the first stage that fails. It then records two
 * analytics events and builds an AddAifRequestBody, rewriting the dates from MMM dd, yyyy to
 * yyyy/MM/dd. After a final set of checks, it either passes the error to r_2.l or sets submitState
 * to Loading and launches editAif or addAif in the view model's scope.
 */
package feature.aif.ui

import analytics.trackFragmentPairs
import android.view.View
import androidx.activity.r_2
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.resource.UiState
import dates.parseDate
import feature.aif.model.aif.AddAifRequestBody
import kotlinx.coroutines.launch
import utils.DateUtils.formatDate
import validation.validateNotEmpty

class SubmitClickListener(val fragment: AddAifFragment)  : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val binding = fragment.binding!!
        val addAifEtAmcName = binding.addAifEtAmcName
        val addAifEtAifName = binding.addAifEtAifName
        val addAifEtCategory = binding.addAifEtCategory

        // AMC name, AIF name and category must all be filled before the amounts are looked at.
        val areAllNonEmptyFields =
            validateNotEmpty(arrayOf(addAifEtAmcName, addAifEtAifName, addAifEtCategory))

        if (!areAllNonEmptyFields) {
             return
        }

        // Invested is checked before current, so only the first empty amount shows its error.
        if (binding.addAifRupeeInvested.isEmpty()) {
            binding.addAifRupeeInvested.showError("Please fill this field")
            return
        }
        if (binding.addAifRupeeCurrent.isEmpty()) {
            binding.addAifRupeeCurrent.showError("Please fill this field")
            return
        }
        // && short-circuits, so if invested fails validation, current's validate is not called.
        if (!(binding.addAifRupeeInvested.validate(true) && binding.addAifRupeeCurrent.validate(true))) {
            return
        }

        val addAifEtInvestmentDate = binding.addAifEtInvestmentDate
        val addAifEtEvaluationDate = binding.addAifEtEvaluationDate
        val areAllNonEmptyFields2 =
            validateNotEmpty(arrayOf(addAifEtInvestmentDate, addAifEtEvaluationDate))

        if (!areAllNonEmptyFields2) {
            return
        }
        // Both events are sent before the dates are parsed and the final checks run, so they are
        // recorded even when the submission is then rejected or the parse throws.
        trackFragmentPairs(
            fragment,
            "Investment Added",
            "type" to "aif"
        )

        trackFragmentPairs(fragment, "Alternative Investment Added")


        val viewModel = fragment.viewModel

        val amcName = addAifEtAmcName.text.toString()

        val brokerId = binding.addAifEtBrokerId.text.toString()

        val category = addAifEtCategory.text.toString()

        val currentValue = binding.addAifRupeeCurrent.amount

        val folioId = binding.addAifEtFolioId.text.toString()

        val investedValue = binding.addAifRupeeInvested.amount


        // The !! throws if the field text does not match MMM dd, yyyy, which ends the click with
        // an exception.
        val investmentDate = formatDate(
            "yyyy/MM/dd",
            addAifEtInvestmentDate.text.toString().parseDate("MMM dd, yyyy")!!
        )
        val lastEvaluation = formatDate(
            "yyyy/MM/dd",
            addAifEtEvaluationDate.text.toString().parseDate("MMM dd, yyyy")!!
        )
        val aifName = addAifEtAifName.text.toString()
        val remarks = binding.addAifEtRemarks.text.toString()

        val request = AddAifRequestBody(
            amcName,
            brokerId,
            category,
            currentValue,
            folioId,
            investedValue,
            investmentDate,
            lastEvaluation,
            aifName,
            remarks
        )

        val parsedInvestmentDate = request.investmentDate.parseDate("yyyy/MM/dd")
        val parsedEvaluationDate = request.lastEvalutionDate.parseDate("yyyy/MM/dd")
        // The first true branch wins, so the order decides which message shows. before is strict,
        // so equal investment and evaluation dates pass.
        val errorMessage = when {
            request.amcName.isBlank() -> "Please select AMC name."
            request.name.isBlank() -> "Please select AIF name."
            request.category.isBlank() -> "Please select AIF category."
            parsedInvestmentDate == null -> "Please select a investment date."
            parsedEvaluationDate == null -> "Please select a evaluation date."
            parsedEvaluationDate.before(parsedInvestmentDate) -> "Last evaluation date cannot be before investment date"
            else -> null
        }

        val submitState = viewModel.submitState
        // When there is a message, it and submitState are passed to r_2.l and nothing is sent.
        val output = if (errorMessage != null) {
            r_2.l(errorMessage, submitState)
            false
        } else {
            true
        }
        if (output) {
            // An AIF with an id is being edited, otherwise a new one is added
            val aifId = viewModel.aif?.id
            if (aifId != null) {
                // Loading is set on the click's thread before the coroutine starts, so observers
                // of submitState see it before the request runs.
                submitState.value = UiState.Loading
                viewModel.viewModelScope.launch { viewModel.editAif(aifId, request) }
            } else {
                submitState.value = UiState.Loading
                viewModel.viewModelScope.launch { viewModel.addAif(request) }
            }
        }

    }
}
