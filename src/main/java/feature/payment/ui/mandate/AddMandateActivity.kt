/*
 * Lets the user choose an auto-pay (mandate) amount for a bank account passed in through intent
 * extras, check it against a minimum and maximum, and submit it through PaymentRepository.
 * onCreate reads the extras and sets the bounds, either by launching AddMandateDefaultsFetch or by
 * calling setupAmountLimits with fixed values, then wires the continue button. minAmount and
 * maxAmount are shared between setupAmountLimits, onCreate and the click handler, so they must
 * hold their final bounds before the user taps. A successful request opens a physical or digital
 * verification screen with request code 102, and onActivityResult closes this screen when that one
 * returns.
 */
package feature.payment.ui.mandate

import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.format.showToastOnUi
import analytics.AnalyticsHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.click2.SheetClickListener
import app.payment.continuations.AddMandateContinuation
import app.payment.continuations.PaymentRepository
import app.ui.binding4.AddMandateBinding
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.mandate.AddMandateDetails
import feature.payment.ui.mandate.digital.MandateVerificationActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import `in`.raltanex.R
import kotlinx.coroutines.launch
import payment.mandate.ui.AddMandateDefaultsFetch
import app.common.view.DebouncedClickListener

class AddMandateActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = SCREEN_NAME

    lateinit var binding: AddMandateBinding
    /**
     * Defaults to 1 when the extra is absent; 0 is labelled physical and any other value digital,
     * while only exactly 1 gets the quick slider values.
     */
    val mandateType: Int by lazy { intent.getIntExtra("mandateType", 1) }


    private val amountLimit: Long by lazy { if (mandateType == 0) 10000000L else 100000L }

    /**
     * Filled from the "source" extra in onCreate and sent with every analytics event and to the
     * digital verification screen.
     */
    var source: String = ""

    val bankName: String by lazy { intent.getStringExtra("bankName").orEmpty() }
    val accountNumber: String by lazy { intent.getStringExtra("accountNumber").orEmpty() }
    /**
     * -1 means the extra was absent; for basketId it also selects the fixed-default limits and is
     * sent as null in the request.
     */
    val bankId: Int by lazy { intent.getIntExtra("bankId", -1) }
    val basketId: Int by lazy { intent.getIntExtra("basketId", -1) }
    val bankLogoUrl: String by lazy { intent.getStringExtra("bankLogoUrl").orEmpty() }
    val mandateService: PaymentRepository by lazy {
        PaymentRepository.getInstance(application as BaseApplication)
    }

    /**
     * Stays 0 until limits are applied, and while it is 0 any positive amount that passes the
     * minimum check fails the maximum check on tap.
     */
    var maxAmount: Long = 0
    /**
     * Seeded from requiredMandate in onCreate and possibly raised or reset by setupAmountLimits;
     * the tap handler validates against the latest value.
     */
    var minAmount: Double = 0.0
    private val requiredMandate: Double by lazy { intent.getDoubleExtra("requiredMandate", 0.0) }

    /**
     * Null bounds count as 0; the slider gets the raw min and max, while minAmount is raised to
     * the required amount when that still fits under the maximum.
     */
    fun setupAmountLimits(minValue: Double?, maxValue: Double?, initialValue: Double?) = binding.newMandateAmount
        .run {
            minSliderAmount = 100
            max = maxValue?.toLong() ?: 0
            min = minValue?.toLong() ?: 0
            minAmount = maxOf(minValue ?: 0.0, requiredMandate)
            maxAmount = maxValue?.toLong() ?: 0
            // Example: min 1000, max 1000000, required 5000 gives minAmount 5000; with required
            // 2000000 the maximum of 1000000 is exceeded, so minAmount falls back to 1000.
            if (minAmount > maxAmount) minAmount = minValue ?: 0.0
            setValue((initialValue ?: 0.0).toLong())

            // The new amount is ignored; the button's enabled state comes solely from what
            // showError(true) returns on each change.
            amountListener = { it: Long -> this@AddMandateActivity.binding.addMandateButton.isEnabled = this@AddMandateActivity.binding.newMandateAmount.showError(true) }

            // Same wording as the tap-time toasts, so the inline error and the toast agree for the
            // same minAmount.
            minError =
                if (minAmount > 0) "Minimum amount for mandate is ${
                    formatIndianNumber(
                        minAmount,
                        false
                    )
                } to complete your order."
                else "Mandate amount cannot be zero"
            maxError = "Mandate amount cannot be greater than ${maxValue.formatRupeeDefault()}"
        }

    fun initialize() {}

    fun isCloseEnabled(): Boolean = true
    /**
     * Both verification screens use 102, and any result code from them closes this screen with
     * RESULT_OK; other codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 102) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddMandateBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)

            // Set before the limits branch so the description below and the basket path start from
            // the required amount.
            minAmount = requiredMandate
            binding.bankListTitle.titleText.setText("Set up auto-pay limit")
            if (minAmount > 0) {
                // Shown only for a positive required amount, formatted before any limit
                // adjustment.
                binding.bankListTitle.descriptionText.setText(getString(R.string.message_sip_amount, formatIndianNumber(minAmount, true)))
            }
            intent.getStringExtra("source")?.let { source = it }
            // Limits for a basket are loaded asynchronously; otherwise fixed defaults apply
            if (basketId != -1)
                lifecycleScope.launch {
                    AddMandateDefaultsFetch(this@AddMandateActivity)()
                }
            else {
                // This sets minAmount to the larger of 1000.0 and the requiredMandate extra.
                // The description text above was already built from the extra value.
                setupAmountLimits(1000.0, 1000000.0, 25000.0)
            }

            // This runs right after the limits branch. In the basket case, maxAmount keeps
            // whatever the async fetch has set by now; while it is still 0 the required minimum
            // is kept.
            if (maxAmount > 0 && minAmount > maxAmount) {
                minAmount = 0.0
            }

            if (!bankLogoUrl.isNullOrBlank()) {
                bankLogoImage.loadImageUrl(bankLogoUrl)
            }

            toolbar.setNavigationOnClickListener(SheetClickListener(this@AddMandateActivity, 6))
            bankNameValue.setText(bankName)
            accountNumberValue.setText(accountNumber)

            val mandateTypeName: String = if (mandateType == 0) "Physical auto-pay" else "Digital auto-pay"

            mandateTypeText.setText(mandateTypeName)
            // Only digital mandates (type 1) get preset amounts; physical ones use the slider
            // alone.
            if (mandateType == 1)
                newMandateAmount.quickAccessSliderValues =
                     arrayOf(500L, 1000L, 2000L, 3000L, 4000L, 5000L, 10000L, 15000L, 20000L, 25000L, 30000L, 35000L, 40000L, 45000L, 50000L, 100000L, 1000000L)


            // Wrapped in DebouncedClickListener with 500, so taps pass through its debounce before
            // reaching the handler.
            addMandateButton.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(view: View) {
                    var isValid = true
                    // Minimum is checked before maximum; with min 5000 and max 1000000, 3000 shows
                    // the minimum toast, 2000000 the maximum toast, and 25000 proceeds.
                    if (binding.newMandateAmount.amount < minAmount) {
                        isValid = false
                        if (minAmount > 0) {
                            showToastOnUi(
                                this@AddMandateActivity,
                                "Minimum amount for mandate is ${formatIndianNumber(minAmount, false)} to complete your order.",
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            showToastOnUi(this@AddMandateActivity, "Mandate amount cannot be zero", Toast.LENGTH_LONG)
                        }

                    } else if (binding.newMandateAmount.amount > maxAmount) {
                        isValid = false
                        showToastOnUi(this@AddMandateActivity, "Mandate amount cannot be greater than ${maxAmount.formatRupeeDefault()}", Toast.LENGTH_LONG)
                    }

                    if (isValid) {
                        showLoader("Please wait...")

                        // An amount other than maxAmount logs "Edit limit" then "Continue";
                        // choosing exactly maxAmount logs only "Continue".
                        if (binding.newMandateAmount.amount != maxAmount)
                            navigateWithSource("Setup auto pay limit Edit limit")
                        navigateWithSource("Setup auto pay limit Continue")
                        // Runs in lifecycleScope, so the request is tied to this activity's
                        // lifecycle.
                        lifecycleScope.launch {
                            when (
                                val res = RemoteSource.safeApiCall {
                                    // The -1 basket sentinel is turned into null here, as it is
                                    // again for the digital screen.
                                    AddMandateContinuation(
                                        mandateService, AddMandateDetails(
                                            amount = binding.newMandateAmount.amount.toDouble(),
                                            bankId = bankId,
                                            basketId = if (basketId != -1) basketId else null,
                                            mandateType = mandateType
                                        )
                                    )
                                }
                            ) {
                                is Result.Success -> {
                                    // The loader is hidden before leaving, so it is not left
                                    // showing when the user comes back.
                                    hideProgress()
                                    // Type 0 passes the returned url, mandateNum and id to the
                                    // physical flow; other types pass the id as text plus source
                                    // and closeCta to the digital flow.
                                    if (mandateType == 0) {
                                        startActivityForResult(
                                            BelvoNorActivity.createIntent(
                                                baseContext,
                                                res.data.data.url,
                                                bankName,
                                                accountNumber,
                                                res.data.data.mandateNum.toString(),
                                                bankId,
                                                res.data.data.id
                                            ),
                                            102
                                        )
                                    } else {
                                        startActivityForResult(
                                            MandateVerificationActivity.createIntent(
                                                baseContext,
                                                if (basketId != -1) basketId else null,
                                                bankName,
                                                accountNumber,
                                                res.data.data.id.toString(),
                                                bankLogoUrl,
                                                null,
                                                source,
                                                res.data.data.closeCta
                                            ),
                                            102
                                        )
                                    }
                                }
                                is Result.Error -> {
                                    // The loader is cleared and the server message shown; the user
                                    // stays on this screen and can tap again.
                                    hideProgress()
                                    showSimpleErrorAlert(res.error.message)
                                }
                                else -> {}
                            }
                        }
                    }

                }
            })

            // The screen-view event fires once per onCreate, after the button is wired.
            navigateWithSource("Setup auto pay limit")
        }
    }

    /**
     * Every event carries the current source and mandateType, so source must be set before the
     * first call in onCreate.
     */
    fun navigateWithSource(event: String) {
        AnalyticsHelper.track(
            this, event, arrayOf(
                "source" to source,
                "mandateType" to mandateType
            ),
            false
        )
    }

    companion object {
        /**
         * Returned by getScreenName.
         */
        const val SCREEN_NAME = "InvestmentsSetAutoPayLimit"
    }
}
