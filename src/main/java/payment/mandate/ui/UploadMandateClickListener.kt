package payment.mandate.ui

import android.view.View
import app.ui.binding4.MandateItemBinding
import com.raltanex.common.model.BankDetailsResponse
import feature.payment.ui.mandate.physical.BelvoNorActivity

/**
 * Opens the upload screen of a pending physical mandate.
 */
class UploadMandateClickListener(
    private val mandate: BankDetailsResponse.MandateDetails.Mandate,
    private val binding: MandateItemBinding,
    private val adapter: MandateListAdapter
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // A missing signed URL is sent as an empty string. The mandate's mandateId goes in as
        // mandateId, while its id goes in as resendMandateId.
        val intent =
            BelvoNorActivity.IntentFactory.createIntent(binding.root.context,
                imageUrl = mandate.signedUrl ?: "", bankName = adapter.bankName,
                accountNumber = adapter.accountNumber, mandateId = mandate.mandateId,
                bankId = adapter.bankId, resendMandateId = mandate.id)
        binding.root.context.startActivity(intent)
    }
}
