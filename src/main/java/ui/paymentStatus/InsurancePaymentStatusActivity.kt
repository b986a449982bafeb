/*
 * Shows the insurance payment status screen. It takes statusId from the intent extra, lets a
 * statusId query parameter in a deeplink_url extra override it, and adds an
 * InsurancePaymentStatusFragment carrying the resulting id.
 */
package ui.paymentStatus

import android.os.Bundle
import app.common.format.FragmentNavigator
import `in`.raltanex.R
import insurance.paymentstatus.InsurancePaymentStatusFragment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ui.base.InsuranceBaseActivity

class InsurancePaymentStatusActivity : InsuranceBaseActivity() {
    override fun getScreenName(): String = "InsurancePaymentStatus"
    val screenOptionEnabled = true


    /**
     * Ends up empty when neither the extra nor the deeplink supplies an id.
     */
    private var statusId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_payment_status)
        statusId = intent.getStringExtra("statusId").orEmpty()
        // A deeplink statusId query parameter overrides the statusId extra
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            // A malformed or non-http(s) URL yields null, so the extra's value is kept.
            val httpUrl = deeplinkUrl.toHttpUrlOrNull()
            if (httpUrl != null && httpUrl.querySize > 0) {
                // For a URL ending "?statusId=42", statusId becomes "42". A query without statusId
                // keeps the earlier value.
                statusId = httpUrl.queryParameter("statusId") ?: statusId
            }
        }
        val fragment = InsurancePaymentStatusFragment().apply {
            arguments = Bundle().apply {
                putString("statusId", statusId)
            }
        }
        FragmentNavigator.addFragment(
            this,
            fragment,
            R.id.payment_status_fragment_container,
            false,
            tag = "InsurancePaymentStatusFragment"
        )
    }
}
