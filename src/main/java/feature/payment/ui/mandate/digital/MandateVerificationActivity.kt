/*
 * Shows a bank account's auto-pay mandate while the view model counts down and produces an
 * authorization link. Intent extras feed both the views and the view model factory, and three
 * LiveData observers drive the screen. The countdown controls the timer and the failure sheet, the
 * link reveals the continue button, and the result stream ends the screen. Continue opens a web
 * view under request code 1202, and its returned status either finishes the screen or goes back to
 * the view model through updateMandateStatus.
 */
package feature.payment.ui.mandate.digital

import my.updateMandateStatus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.track
import my.MandateVerificationViewModel
import my.MandateVerificationViewModelFactory
import my.VerificationFailureBottomSheet
import my.VerificationSheetListener
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.loans.CtaDetails
import databinding.ActivityMandateVerficationBinding
import app.dialogs.CommonDialogBuilder
import app.common.format.loadImageUrl
import app.common.format.showToastOnUi
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener
import app.resource.UiState

class MandateVerificationActivity : FeatureBaseActivity(), VerificationSheetListener {

    /**
     * Builds launch intents. The extra keys here must match the keys read in setupViewModel,
     * onCreate and the basketId delegate.
     */
    companion object IntentFactory {
        /** The basket id the screen was opened for (-1 when none was passed). */
        @JvmStatic
        fun getBasketId(activity: MandateVerificationActivity): Int? = activity.basketId

        fun createIntent(
            context: Context,
            basketId: Int?,
            bankName: String,
            accountNumber: String,
            mandateId: String,
            bankLogoUrl: String?,
            authUrl: String?,
            source: String,
            closeCTA: CtaDetails?
        ): Intent {
            return Intent(context, MandateVerificationActivity::class.java).apply {
                // A null basketId is stored as a null extra, so getIntExtra falls back to -1 when
                // it is read.
                putExtra("basketId", basketId)
                putExtra("bankName", bankName)
                putExtra("accountNumber", accountNumber)
                putExtra("mandateId", mandateId)
                putExtra("bankLogoUrl", bankLogoUrl)
                putExtra("authUrl", authUrl)
                putExtra("source", source)
                putExtra("closeCta", closeCTA)
            }
        }
        /**
         * Same as createIntent with closeCTA null, so the activity's closeCta stays null.
         */
        fun createIntentWithoutDetails(
            context: Context,
            basketId: Int?,
            bankName: String,
            accountNumber: String,
            mandateId: String,
            bankLogoUrl: String?,
            authUrl: String?,
            source: String
        ): Intent {
            return createIntent(context, basketId, bankName, accountNumber, mandateId, bankLogoUrl, authUrl, source, null)
        }
    }

    private lateinit var viewModel: MandateVerificationViewModel
    internal var closeCta: CtaDetails? = null
    private lateinit var binding: ActivityMandateVerficationBinding
    val isRetryEnabled: Boolean
        get() = false
    val isCloseEnabled: Boolean = true
    val timerTag = "InvestmentsEMandateTimer"
    /**
     * Read once, on first access. getIntExtra always returns an Int, so this is -1 rather than
     * null when the extra is absent.
     */
    internal val basketId: Int? by lazy { intent.getIntExtra("basketId", -1) }

    override fun setupViewModel() {
        // Missing extras become empty strings before they reach the factory.
        val mandateId = intent.getStringExtra("mandateId") ?: ""
        val authUrl = intent.getStringExtra("authUrl") ?: ""
        closeCta = intent.getParcelableExtra<CtaDetails?>("closeCta")

        viewModel =
            ViewModelProvider(
                this,
                MandateVerificationViewModelFactory(
                    mandateId = mandateId,
                    initialAuthUrl = authUrl,
                    application = application
                )
            ).get(MandateVerificationViewModel::class.java)

        // When the countdown reaches 0, the timer hides, the failure icon fades in and a
        // non-cancelable failure sheet opens. Any other value shows the timer.
        viewModel.secondsLeft.observe(this) {
            if (it == 0L) {
                binding.progressTimer.visibility = View.GONE
                binding.successImage.setImageResource(R.drawable.ic_order_failed)
                binding.successImage.animate().alpha(1f)

                // The tag lookup keeps a second sheet from stacking if 0 is delivered again, for
                // example when the observer is attached again.
                if (supportFragmentManager.findFragmentByTag(VerificationFailureBottomSheet::class.java.simpleName) == null) VerificationFailureBottomSheet().apply {
                    isCancelable = false
                    arguments = Bundle().apply {
                        putInt("basketId", basketId ?: -1)
                    }
                }.show(supportFragmentManager, VerificationFailureBottomSheet::class.java.simpleName)
            } else {
                binding.progressTimer.visibility = View.VISIBLE
                // Fades the icon out only when it is fully shown, as happens after a retry
                // restarts the countdown.
                if (binding.successImage.alpha == 1f) {
                    binding.successImage.animate().alpha(0f)
                }
            }
            binding.timerText.text = it.toString()
        }
        // The link is kept in the button's tag. The continue click reads it back and casts it to
        // String.
        viewModel.authUrlLiveData.observe(this) {
            binding.successImage.animate().alpha(1f)
            binding.successImage.setImageResource(R.drawable.ic_success_blue)
            binding.messageText.text = "Verification link generated"
            binding.progressTimer.visibility = View.GONE
            binding.continueButton.visibility = View.VISIBLE
            binding.continueButton.tag = it
        }
        // Success toasts its data and finishes with RESULT_OK, Failure shows an alert, and other
        // states are ignored.
        viewModel.result.observe(this) {
            when (it) {
                is UiState.Success -> {
                    showToastOnUi(this@MandateVerificationActivity, it.data, 0)
                    setResult(RESULT_OK)
                    finish()
                }

                is UiState.Failure -> {
                    showSimpleErrorAlert(message = it.message)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Yes cancels through onDoItLaterClicked. No only dismisses the dialog, so the screen stays
     * open.
     */
    override fun onBackPressed() {
        CommonDialogBuilder(this) {
            setTitleRes(DoItLaterTitleResolver(this@MandateVerificationActivity))
            setContentRes(DoItLaterMessageResolver(this@MandateVerificationActivity))
            setPositiveButton(text = "Yes") {
                onDoItLaterClicked()
            }
            setNegativeButton(text = "No") {
            }
        }.build().show()
    }

    /**
     * The sheet's continue action does nothing on this screen.
     */
    override fun onContinueClicked() = Unit

    /**
     * Clears the stored link and the finished flag and restarts the countdown. It then requests a
     * new link in viewModelScope, so the request is tied to the view model rather than to this
     * activity.
     */
    override fun onRetryClicked() {
        track("Auto pay setup is pending Retry")
        with(viewModel) {
            viewModel.authUrl = null
            timerFinished = false
            verificationTimer.start()
            viewModelScope.launch {
                updateAuthUrl()
            }
        }
    }

    override fun onDoItLaterClicked() {
        track("Auto pay setup is pending Later")
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1202 is the request code used to open the verification web view
        if (requestCode == 1202 && resultCode == RESULT_OK) {
            // A missing status counts as "failure", and only the exact string "success" finishes
            // the screen. Results other than RESULT_OK are ignored and the screen stays open.
            val status = data?.getStringExtra("mandateStatus") ?: "failure"
            if (status == "success") {
                setResult(RESULT_OK)
                finish()
            } else {
                track("Setup digital auto pay $status")
                // Any other status, such as "failure", is sent to the view model, and its outcome
                // comes back through the result observer.
                viewModel.viewModelScope.launch {
                    viewModel.updateMandateStatus(status)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMandateVerficationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bankName = intent.getStringExtra("bankName") ?: ""
        val accountNumber = intent.getStringExtra("accountNumber") ?: ""
        val bankLogoUrl = intent.getStringExtra("bankLogoUrl")
        val mandateId = intent.getStringExtra("mandateId") ?: ""
        // The auth URL passed at launch goes to the web view with every click, alongside the link
        // held in the button's tag.
        val authUrl = intent.getStringExtra("authUrl") ?: ""

        // A null or blank logo URL leaves the logo view as inflated.
        if (!bankLogoUrl.isNullOrBlank()) {
            binding.bankLogoImage.loadImageUrl(bankLogoUrl)
        }

        binding.bankNameValue.text = bankName
        binding.accountNumberValue.text = accountNumber

        // The 500 ms debounce keeps a double tap from opening two web views.
        binding.continueButton.setOnClickListener(object: DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val intent = Intent(this@MandateVerificationActivity, VerifyMandateWebViewActivity::class.java)
                intent.putExtra("extra_url", v.tag as String)
                intent.putExtra("extra_title", "Verify auto-pay")
                intent.putExtra("mandateId", mandateId)
                intent.putExtra("authUrl", authUrl)
                // 1202 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 1202)
            }
        })

        // The close icon goes through the same confirmation dialog as the back button.
        binding.imageClose.setOnClickListener(object: DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                track("MF_new_autopay_link_cross")
                onBackPressed()
            }
        })
    }
}
