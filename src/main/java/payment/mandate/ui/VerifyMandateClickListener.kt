/*
 * Builds the MandateVerificationActivity intent for a pending digital mandate from the adapter's
 * bank name, account number and logo URL plus the mandate's mandateId and authUrl, passing null as
 * the second argument and a fixed "bank detail" source, then starts it from the row's context.
 */
package payment.mandate.ui

import android.view.View
import app.ui.binding4.MandateItemBinding
import com.raltanex.common.model.BankDetailsResponse
import feature.payment.ui.mandate.digital.MandateVerificationActivity

/**
 * Opens the verification screen of a pending digital mandate.
 */
class VerifyMandateClickListener(
    private val mandate: BankDetailsResponse.MandateDetails.Mandate,
    private val binding: MandateItemBinding,
    private val adapter: MandateListAdapter
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val intent =
            MandateVerificationActivity.IntentFactory.createIntentWithoutDetails(
                binding.root.context, null,
                adapter.bankName, adapter.accountNumber,
                mandate.mandateId, adapter.bankLogoUrl, mandate.authUrl, "bank detail"
            )
        binding.root.context.startActivity(intent)
    }
}
