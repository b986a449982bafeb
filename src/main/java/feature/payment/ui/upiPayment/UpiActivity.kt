/*
 * Hosts UPI payment selection. onCreate builds UpiViewModel from the intent extras, puts a
 * SelectUpiFragment that carries the incoming payment bundle into upiHolder under a fixed tag, and
 * reruns fetchCurrentStatus whenever uiState emits. Results from other activities either refresh
 * the status, refresh the basket details or close the screen. The back key uses the fragment tag
 * to choose between normal back handling and the dashboard.
 */
package feature.payment.ui.upiPayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import feature.payment.ui.PaymentDataBundle
import `in`.raltanex.R
import app.common.format.FragmentNavigator
import app.payment.upi.SelectUpiFragment
import app.payment.upi.UpiViewModel
import app.payment.upi.UpiViewModelFactory

class UpiActivity : FeatureBaseActivity() {
    private val screenName: String = "Upi"
    private val homeEnabled: Boolean = true
    /**
     * Read under one key and handed to the fragment under another, PAYMENT_BUNDLE_KEY. It is null
     * if there are no extras or no entry.
     */
    private val paymentDataBundle: PaymentDataBundle? by lazy { intent.extras?.getParcelable(PAYMENT_DATA_BUNDLE_KEY) }
    private lateinit var viewModel: UpiViewModel
    override fun isHomeEnabled(): Boolean {
        return homeEnabled
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun isNavigationHidden() = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result counts here. A cancelled UPI result, like any unknown request code,
        // falls to the last branch and finishes the activity.
        when {
            requestCode == UPI_REQ_CODE && resultCode == Activity.RESULT_OK -> viewModel.fetchCurrentStatus()
            (requestCode == REQ_CODE_MANDATE || requestCode == REQ_CODE_MANDATE_NEW_FLOW) && resultCode == Activity.RESULT_OK ->
                try {
                    if (::viewModel.isInitialized) {
                        viewModel.refreshBasketDetails()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upi)
        val extras = intent.extras ?: Bundle()
        viewModel = ViewModelProvider(this, UpiViewModelFactory(application, extras)).get(UpiViewModel::class.java)
        val upiSelectionFragment =
            SelectUpiFragment()
        val bundle = Bundle()
        bundle.putParcelable(PAYMENT_BUNDLE_KEY, paymentDataBundle)
        upiSelectionFragment.arguments = bundle

        FragmentNavigator.replace(
            this, upiSelectionFragment, R.id.upiHolder, false,
            tag = UPI_FRAGMENT_TAG
        )
        // The emitted value is ignored, and each emission only triggers another status fetch.
        viewModel.uiState.observe(this, Observer { viewModel.fetchCurrentStatus() })
    }

    override fun onBackPressed() {
        val upiFragment = supportFragmentManager.findFragmentByTag(UPI_FRAGMENT_TAG)
        // If the tagged fragment exists but is hidden, back goes to the dashboard. If it exists
        // and is showing, normal back handling runs. If it is absent, back also goes to the
        // dashboard.
        if(upiFragment != null && !upiFragment.isVisible) navigateTo("dashboard") else if (supportFragmentManager.findFragmentByTag(
                UPI_FRAGMENT_TAG
            ) != null) {
            super.onBackPressed()
        }
        else navigateTo("dashboard")
    }

    companion object {
        private const val UPI_FRAGMENT_TAG = "UpiSelectionFragment"
        private const val PAYMENT_DATA_BUNDLE_KEY = "Payment Data"
        private const val PAYMENT_BUNDLE_KEY = "Payment Bundle"
        private const val UPI_REQ_CODE = 10002
        private const val REQ_CODE_MANDATE = 101
        private const val REQ_CODE_MANDATE_NEW_FLOW = 102
    }

}
