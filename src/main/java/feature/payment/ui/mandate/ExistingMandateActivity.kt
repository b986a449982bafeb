/*
 * Shows the user's existing auto-pay mandates for a SIP order and lets them attach one or set up a
 * new auto-pay. onCreate reads the payment, mandate and SIP extras, fills BankListAdapter2 with a
 * title row and then one row per mandate, pre-selects the first mandate, and wires the two order
 * buttons. The primary button shows an AutoPayBottomSheet when the selected mandate carries info
 * to display, and otherwise launches AttachMandateToSipFlow. The secondary button shows the sheet
 * with auto-pay data, or opens BankListActivity when there is none. Returning from the handled
 * request codes closes this screen with RESULT_OK.
 */
package feature.payment.ui.mandate

import analytics.track
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FeatureBaseActivity
import com.raltanex.core.BaseApplication
import app.ui.binding4.ListToolbarBinding
import app.dialogs.CommonDialogBuilder
import feature.payment.model.mandate.RecommendedMandatesResponse
import feature.payment.ui.PaymentDataBundle
import `in`.raltanex.R
import kotlinx.coroutines.launch
import payment.mandate.ui.AttachMandateToSipFlow
import app.payment.continuations.PaymentRepository
import app.common.view.LambdaViewModelFactory
import payment.mandate.ui.AutoPayBottomSheetViewModel
import payment.mandate.ui.ExistingMandateStateListener

class ExistingMandateActivity : FeatureBaseActivity() {

    companion object {
        const val EXTRA_PAYMENT_DATA = "payment_data"
        const val EXTRA_MANDATE_DATA = "mandate_data"
        const val EXTRA_SIP_DATA = "sip_data"
        /**
         * Request code for BankListActivity; only a RESULT_OK from it closes this screen.
         */
        private const val REQUEST_CODE_ADD_BANK = 101
        private const val REQUEST_CODE_SETUP_AUTO_DEBIT = 102

        /**
         * Index of the row marked selected when the list is built; the mandate at the same index
         * also seeds firstMandate.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * Passes the whole paymentDataBundle to the bank list and waits for its result under
         * REQUEST_CODE_ADD_BANK.
         */
        private fun ExistingMandateActivity.openSetupNewAutoPay() {
            trackEvent("Setup new auto pay clicked")
            val paymentDataBuilder = paymentDataBundle
            val bankListIntent = Intent(this@openSetupNewAutoPay, BankListActivity::class.java)
            bankListIntent.putExtra(EXTRA_PAYMENT_DATA, paymentDataBuilder)
            startActivityForResult(bankListIntent, REQUEST_CODE_ADD_BANK)
        }

        /**
         * Does nothing while no mandate is selected; otherwise shows a loader and then runs the
         * attach flow.
         */
        private fun ExistingMandateActivity.confirmSipOrder() {
            firstMandate?.let {
                showLoader("Please wait...")
                trackEvent("Confirm SIP order")

                // Same mapping as trackEvent: for example "PARENT_FUND" gives "fund details", and
                // any other value gives "goal setting".
                val source = when (paymentDataBundle.parentModule) {
                    "PARENT_TRANSACTION" -> "transaction history"
                    "PARENT_FUND" -> "fund details"
                    else -> "goal setting"
                }

                // Runs in lifecycleScope, so the flow is cancelled if the activity is destroyed;
                // the flow object is built and then invoked as a function.
                lifecycleScope.launch {
                    AttachMandateToSipFlow(
                        this@confirmSipOrder,
                        source
                    )()
                }
            }
        }

        /** Opens the bank list for a new auto-pay, as the auto-pay sheet asks. */
        @JvmName("openSetupNewAutoPayOf")
        fun openSetupNewAutoPay(activity: ExistingMandateActivity) = activity.openSetupNewAutoPay()

        /** Attaches the selected mandate to the SIP order, as the auto-pay sheet asks. */
        @JvmName("confirmSipOrderOf")
        fun confirmSipOrder(activity: ExistingMandateActivity) = activity.confirmSipOrder()
    }

    /**
     * Resolved lazily from the application, which must be a BaseApplication or the cast throws on
     * first access.
     */
    private val analyticsManager by lazy {
        PaymentRepository.getInstance(application as BaseApplication)
    }

    private lateinit var binding: ListToolbarBinding

    /**
     * Null when the extra is absent; the list then holds only the title row and no mandate is
     * pre-selected.
     */
    internal var mandateData: RecommendedMandatesResponse? = null

    /**
     * Compared with "fromsipswitch" in onBackPressed to decide whether leaving needs a
     * confirmation dialog.
     */
    private var sipData: String? = null

    /**
     * Assigned only when the payment extra is present, but onCreate reads it unconditionally, so a
     * missing extra throws there.
     */
    internal lateinit var paymentDataBundle: PaymentDataBundle

    internal lateinit var adapter: BankListAdapter2

    override fun getScreenName(): String = "InvestmentsAutoPayMandateList"

    override fun isBackEnabled(): Boolean = true

    /**
     * The currently selected mandate: it starts as the first one in the response and is replaced
     * by toggleMandateSelection. The confirm action reads it.
     */
    internal var firstMandate: RecommendedMandatesResponse.Data.Mandate? = null

    /**
     * Built on first access, which is the observe call at the end of onCreate, using a factory
     * around an initializer bound to this activity.
     */
    private val viewModel: AutoPayBottomSheetViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(ExistingMandateViewModelInitializer(this@ExistingMandateActivity))
        ).get(AutoPayBottomSheetViewModel::class.java)
    }

    /**
     * Every event carries a single "source" parameter derived from the parent module of the
     * payment data.
     */
    private fun trackEvent(eventName: String) {
        val source = when (paymentDataBundle.parentModule) {
            "PARENT_TRANSACTION" -> "transaction history"
            "PARENT_FUND" -> "fund details"
            else -> "goal setting"
        }

        track(eventName, arrayOf(Pair("source", source)), false)
    }

    // remember the mandate the user picked in the list
    private fun toggleMandateSelection(item: BankListItem.NewBankItem) {
        // Matches by mandateId; if nothing matches, firstMandate becomes null and the confirm
        // action does nothing.
        firstMandate = mandateData?.data?.mandates?.firstOrNull { it.mandateId == item.mandateId }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mandateData = intent.getParcelableExtra(EXTRA_MANDATE_DATA)

        if (intent.getParcelableExtra<PaymentDataBundle>(EXTRA_PAYMENT_DATA) != null) {
            paymentDataBundle = intent.getParcelableExtra(EXTRA_PAYMENT_DATA)!!
        }

        sipData = intent.getStringExtra(EXTRA_SIP_DATA)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        adapter = BankListAdapter2(onMandateSelected = ToggleMandateSelection(this))
        // Throws if basketDetails is null; a null data only makes sipAmount null.
        val basketDetailsData = paymentDataBundle.basketDetails!!.data

        val sipAmount: Double? = basketDetailsData?.totalSip?.toDouble()

        binding.bankListRv.layoutManager = LinearLayoutManager(this)
        binding.bankListRv.itemAnimator = DefaultItemAnimator()
        binding.bankListRv.adapter = adapter

        val bankList = ArrayList<BankListItem>()

        // The title row always comes first, with fixed fallback texts when the response lacks a
        // title or subtitle.
        bankList.add(BankListItem.BankTitle(
            mandateData?.data?.title ?: "Select auto-pay for SIP order",
            mandateData?.data?.subtitle ?: "Chosen autopay will be used to deduct your recurring SIP payments automatically"))

        // Each mandate becomes one row, with empty strings or defaults for missing fields; only
        // index 0 is both selected and stored in firstMandate.
        mandateData?.data?.mandates?.forEachIndexed { index, mandate ->
            if (index == 0) {
                firstMandate = mandate
            }
            bankList.add(
                BankListItem.NewBankItem(
                    approvalTime = mandate.approvalTime ?: "",
                    bankLogo = mandate.bankLogoUrl ?: "",
                    bankEnum = mandate.bseMandateNumber?.toInt() ?: -1,
                    bankName = mandate.bankName ?: "",
                    mandateId = mandate.mandateId,
                    accountNumber = mandate.bankAccountNumber ?: "",
                    mandateStatus = mandate.mandateStatus ?: "approved",
                    mandateType = mandate.mandateType,
                    amount = mandate.maxDebitLimit?.toDouble() ?: 0.0,
                    isSelected = index == DEFAULT_INDEX
                )
            )
        }

        // Capturing the count before addAll makes the notification cover exactly the new rows; for
        // example, an empty adapter with two mandates gives start 0 and 3 inserted rows.
        val startIndex = adapter.itemCount
        adapter.items.addAll(bankList)
        adapter.notifyItemRangeInserted(startIndex, bankList.size)

        binding.orderCta.ctaButton.text = getString(R.string.label_attach_mandate)
        binding.orderCta.secondaryButton.text = getString(R.string.label_add_mandate)

        // Shows the sheet only when the selected mandate asks for its info and has some; otherwise
        // it attaches that mandate directly.
        binding.orderCta.ctaButton.setOnClickListener {
            val mandateInfo = firstMandate?.mandateInfo
            if (firstMandate?.showMandateInfo == true && mandateInfo != null) {
                val mandateBottomSheet = AutoPayBottomSheet.Factory.newInstance(mandateInfo, false)
                mandateBottomSheet.show(supportFragmentManager, AutoPayBottomSheet::class.java.simpleName)
            } else {
                confirmSipOrder()
            }
        }

        // Shows the sheet with the response's auto-pay data and a true flag; without that data it
        // goes straight to the bank list.
        binding.orderCta.secondaryButton.setOnClickListener {
            mandateData?.data?.autoPayData?.let { autoPayData ->
                val mandateBottomSheet = AutoPayBottomSheet.Factory.newInstance(autoPayData, true)
                mandateBottomSheet.show(supportFragmentManager, AutoPayBottomSheet::class.java.simpleName)
            } ?: kotlin.run { openSetupNewAutoPay() }
        }

        trackEvent("Select mandate for auto pay")

        // The listener is bound to this activity, and the observation lasts only as long as this
        // activity's lifecycle.
        viewModel.viewState.observe(this, ExistingMandateStateListener(this)::invoke)
    }


    /**
     * The add-bank result closes this screen only on RESULT_OK; the auto-debit result closes it
     * with RESULT_OK whatever its result code; any other code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ADD_BANK -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            REQUEST_CODE_SETUP_AUTO_DEBIT -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // When the user came from the SIP switch, back shows a dialog that can't be cancelled;
        // only "Setup Later" finishes the activity.
        if(sipData == "fromsipswitch"){
            val dialog = CommonDialogBuilder(this) {
                title = "Your SIP in 0% commission direct plan is not yet set-up."
                content = "You can complete your SIP order in Profile -> Transactions ->Pending Orders"
                cancelable = false
                setPositiveButton("Start Now")
                setNegativeButton("Setup Later") {
                    finish()
                }
            }.create()
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }
}
