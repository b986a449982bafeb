/*
 * Builds an Intent for AddMandateActivity that carries the account's bank name, id, account number
 * and logo URL, a fixed mandate type and a source label, starts it from the host activity, and
 * then logs an analytics event keyed by bank name.
 */
package payment.mandate.ui

import android.content.Intent
import android.view.View
import analytics.AnalyticsHelper
import feature.payment.ui.mandate.AddMandateActivity
import feature.payment.ui.mandate.MandateListActivity

/**
 * Opens the add-mandate screen for the given bank account and tracks the click.
 */
class AddMandateClickListener(
    private val bankName: String,
    private val bankId: Int,
    private val accountNumber: String,
    private val bankLogoUrl: String?,
    private val host: MandateListActivity
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // The non-null assertion means a click reported with a null view throws here, before any
        // screen starts or any event is tracked.
        val intent = Intent(it!!.context, AddMandateActivity::class.java)
        intent.putExtra("bankName", bankName)
        intent.putExtra("bankId", bankId)
        intent.putExtra("accountNumber", accountNumber)
        intent.putExtra("mandateType", 1)
        intent.putExtra("bankLogoUrl", bankLogoUrl)
        intent.putExtra("source", "bank detail")
        host.startActivity(intent, null)

        AnalyticsHelper.track(
            host,
            "Add Mandate clicked",
            arrayOf("bank name" to bankName),
            false
        )
    }
}
