/*
 * On a submit tap, sends three analytics events and reads every nominee and guardian field from
 * the form. It builds an FdDigitalDetailsRequestBody and launches its submission in the view
 * model's coroutine scope. Whether guardian data is included depends on activity.isDobUnder18() at
 * tap time. The guardian address can be copied from the nominee's.
 */
package fixeddeposit.nominee

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity
import app.ui.items.ItemFormBinding
import extensions.scopeOf
import kotlinx.coroutines.launch

class SubmitClickListener(
    val binding: ItemFormBinding,
    val detail: FdDigitalUserDetail?,
    val activity: FdAddNomineeActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // All three events use invokeImmediately = false; a null detail sends empty strings for
        // Flow and CIN.
        AnalyticsHelper.track(activity, "FD_AddNominee_click", invokeImmediately = false)
        AnalyticsHelper.track(
            activity, "FD_AddNominee_save",
            "Flow" to (detail?.flow ?: ""),
            "CIN" to (detail?.cin ?: ""),
            invokeImmediately = false
        )
        AnalyticsHelper.track(
            activity, "fixeddeposit_nominee_page_bottomcta_clicked",
            "Flow" to (detail?.flow ?: ""),
            "CIN" to (detail?.cin ?: ""),
            invokeImmediately = false
        )

        // Read from the guardian inputs first, then overwritten below when the checkbox is ticked.
        var guardianAddress = binding.guardianAddressInput.text.toString()
        var guardianPinCode = binding.guardianPinCodeInput.text.toString()
        // When ticked, the guardian takes over the nominee's address
        if (binding.checkBox.isChecked) {
            guardianAddress = binding.nomineeAddressInput.text.toString()
            guardianPinCode = binding.nomineePinCodeInput.text.toString()
        }
        val viewModel = activity.getViewModel()
        val nomineeName = binding.nomineeNameInput.text.toString()
        val nomineeDob = binding.nomineeDobText.text.toString()
        val nomineeAddress = binding.nomineeAddressInput.text.toString()
        val nomineePinCode = binding.nomineePinCodeInput.text.toString()
        val nomineeRelationship = binding.nomineeRelationshipInput.text.toString()
        val isDobUnder18 = activity.isDobUnder18()
        val guardianName = binding.guardianNameInput.text.toString()
        val guardianDob = binding.guardianDobText.text.toString()
        // A missing lead_id becomes an empty string; a non-String value fails the cast with
        // ClassCastException.
        val leadId = (activity.queryMap["lead_id"] ?: "") as String
        // The whole queryMap, lead_id included, is handed to the callback as extras.
        val extras = activity.queryMap
        // For a minor nominee, the guardian name, date of birth, address and pincode are sent. For
        // an adult those arguments are left to the constructor's defaults, so filled guardian
        // inputs are ignored.
        val requestBody = if (isDobUnder18) {
            FdDigitalDetailsRequestBody(
                nominee_full_name = nomineeName,
                nominee_dob = nomineeDob,
                nominee_address = nomineeAddress,
                nominee_address_pincode = nomineePinCode,
                nominee_relationship = nomineeRelationship,
                is_nominee_minor = isDobUnder18,
                nominee_guardian_name = guardianName,
                nominee_guardian_dob = guardianDob,
                nominee_guardian_address = guardianAddress,
                nominee_gaurdian_address_pincode = guardianPinCode,
            )
        } else {
            FdDigitalDetailsRequestBody(
                nominee_full_name = nomineeName,
                nominee_dob = nomineeDob,
                nominee_address = nomineeAddress,
                nominee_address_pincode = nomineePinCode,
                nominee_relationship = nomineeRelationship,
                is_nominee_minor = isDobUnder18,
            )
        }
        // AdapterItemCallback receives the view model, extras, lead id and body as the coroutine's
        // block and runs in the view model's scope.
        scopeOf(viewModel).launch(
            block = AdapterItemCallback(viewModel, extras, leadId, requestBody)
        )
    }
}
