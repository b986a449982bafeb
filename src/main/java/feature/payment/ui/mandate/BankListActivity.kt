/*
 * Shows the user's bank accounts so one can be picked for an auto-pay mandate, then hands the
 * chosen bank to AddMandateActivity. onCreate reads the payment bundle, wires the info card and
 * buttons, and fetches banks in lifecycleScope; populateBankList then fills the adapter with a
 * title row followed by one row per bank. bankResponses and selectedBank are shared between
 * populateBankList, onBankSelected and the Continue button. Bank rows sit one adapter position
 * after their bankResponses index. An OK result from AddMandateActivity closes this screen with OK
 * as well.
 */
package feature.payment.ui.mandate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsHelper
import payment.mandate.ui.BankSelectListener
import payment.mandate.ui.EMandateSupportedComparator
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.core.BaseApplication
import app.common.format.formatIndianNumber
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import databinding.ActivityBankListManadateBinding
import app.dialogs.CommonDialogBuilder
import feature.payment.ui.PaymentDataBundle
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.payment.continuations.PaymentRepository
import android.util.Base64
import app.payment.continuations.fetchBankDetailsForMf
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.ui.DrawableFactory
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class BankListActivity : FeatureBaseActivity(), BankSelectListener {

    lateinit var paymentData: PaymentDataBundle
    lateinit var adapter: BankListAdapter
    private lateinit var binding: ActivityBankListManadateBinding
    private val analyticsScreenName = "InvestmentsAutoPayBankList"
    private val singleSelect = true
    fun isSingleSelect() = singleSelect
    override fun getScreenName() = analyticsScreenName
    /**
     * Assigned only when the fetch coroutine finishes and sorted in place by populateBankList. Its
     * order therefore matches the bank rows, which onBankSelected relies on.
     */
    lateinit var bankResponses: MutableList<BankDetailsResponse>
    /**
     * populateBankList sets this to the first bank, and onBankSelected updates it. Continue does
     * nothing while it is null.
     */
    var selectedBank: BankDetailsResponse? = null
    /**
     * Sent to AddMandateActivity. Continue recomputes it on each click.
     */
    private var mandateType = 1
    /**
     * Read from the "sip_data" extra. When true, back shows the pending-SIP dialog instead of
     * leaving.
     */
    private var sipFlag: Boolean? = false



    companion object IntentFactory {
        /**
         * Adds the bundle under "payment_data", the key onCreate reads, only when it is non-null.
         * "sip_data" is never set here, so screens opened this way get sipFlag false.
         */
        fun createIntent(context: Context, paymentDataBundle: PaymentDataBundle?): Intent {
            val intent =
                Intent(context, BankListActivity::class.java).apply {
                    paymentDataBundle?.let {
                        putExtra("payment_data", paymentDataBundle)
                    }
                }
            return intent
        }
    }


    /**
     * Resolved on first access, which happens inside the fetch coroutine after onCreate.
     */
    val appComponent: PaymentRepository by lazy {
        PaymentRepository.getInstance(application as BaseApplication)
    }

    /**
     * Clears the previously selected row first, then toggles the tapped row. Example: the previous
     * bank is at index 2, so adapter position 3 is cleared; tapping the bank at index 0 then flips
     * position 1 to selected.
     */
    override fun onBankSelected(bank: BankDetailsResponse) {
        val bankIndex = if (selectedBank != null) {
            bankResponses.indexOfFirst { it.id == selectedBank?.id }
        } else -1

        if(bankIndex != -1) {
            // Adapter position 0 holds the title row
            val index = bankIndex.plus(1)
            val bankItem = (if (index in 0..<adapter.itemCount) adapter.items[index] else null) as BankListItem.BankItem
            bankItem.selected = false

            adapter.setOrAddItem(index,bankItem)
        }
        val selectedIndex = bankResponses.indexOfFirst { it.id == bank.id }

        if(selectedIndex != -1) {
            val index = selectedIndex.plus(1)
            val selectedBankItem = (if (index in 0..<adapter.itemCount) adapter.items[index] else null) as BankListItem.BankItem
            // Tapping the already selected bank still keeps it selected: the first block cleared
            // it, so this toggle turns it back on.
            selectedBankItem.selected = !selectedBankItem.selected
            adapter.setOrAddItem(index, selectedBankItem)
            if (selectedBankItem.selected)
                selectedBank = bank
        }

    }

    /**
     * Request 101 is the one Continue uses. On OK, the result is passed up and this screen closes;
     * any other result code leaves the user on the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                setResult(android.app.Activity.RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * When sipFlag is set, a non-cancelable dialog appears; only "Setup Later" has a handler here,
     * and it finishes the screen. Otherwise the server's android close link is opened if present,
     * or default back handling runs.
     */
    override fun onBackPressed() {
        if (sipFlag == true) {
            CommonDialogBuilder(this) {
                title = "Your SIP in 0% commission direct plan is not yet set-up."
                content = "You can complete your SIP order in Profile -> Transactions -> Pending Orders"
                cancelable = false
                setPositiveButton("Start Now")
                setNegativeButton("Setup Later") { finish() }
            }.create().show()
        }
        else {
            val strategy = paymentData.pageCloseNavlink?.android
            if (strategy != null)
                openUrl(strategy, true)
            else super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankListManadateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // paymentData is assigned only when the extra is present.
        val paymentDataBundle = intent.getParcelableExtra<PaymentDataBundle>("payment_data")
        if (paymentDataBundle != null)
            paymentData = paymentDataBundle
        sipFlag = intent.getBooleanExtra("sip_data", false)

        // The toolbar's up arrow goes through onBackPressed, so the SIP dialog and the close link
        // apply to it too.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        adapter = BankListAdapter(this)
        binding.bankListRv.layoutManager = LinearLayoutManager(this)
        binding.bankListRv.itemAnimator = DefaultItemAnimator()

        binding.bankListRv.adapter = adapter
        // populateBankList runs only after the fetch result arrives, so the adapter shows no rows
        // until then.
        lifecycleScope.launch {
            // A failed fetch leaves the list empty, with only the title row shown.
            bankResponses = (RemoteSource.safeApiCall { appComponent.fetchBankDetailsForMf() } as? Result.Success)
                ?.data?.banks.orEmpty().toMutableList()
            populateBankList(this@BankListActivity)
        }
        // The card is hidden when the bundle has no infoCard. Otherwise, every server colour
        // string is paired with a local resource colour as the default.
        if(paymentData.infoCard == null)
            binding.infoCardLayout.hide()
        else{
            binding.infoCardLayout.show()
            binding.infoCardLayout.background = DrawableFactory.createInsetLayer(
                color = parseColorOrDefault(
                    ContextCompat.getColor(
                        this,
                        R.color.indcolors_grey_bg
                    ), paymentData.infoCard?.bgColor
                ),
                radius = numberToDp(8f, this)
            )
            binding.ivLogo1.loadImageUrl(paymentData.infoCard?.icon?.png)
            val title = paymentData.infoCard?.title ?: ""
            binding.tvTitle1.text = title
            val subTitle = paymentData.infoCard?.subtitle ?: ""
            binding.tvTitle2.text = subTitle
            binding.tvTitle1.setTextColor(parseColorOrDefault(ContextCompat.getColor(this, R.color.ind_black), paymentData.infoCard?.titleColor))
            binding.tvTitle2.setTextColor(parseColorOrDefault(ContextCompat.getColor(this, R.color.indcolors_grey), paymentData.infoCard?.subtitleColor))
        }

        binding.orderCta.buttonCTA.apply {
            text = getString(R.string.cta_continue)
        }
        binding.orderCta.buttonSecondary.apply {
            text = "Add new bank account"
        }
        binding.orderCta.buttonCTA.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Nothing happens when no bank is selected, for example when the fetch returned no
                // banks.
                selectedBank?.let {
                    AnalyticsHelper.track(
                        context = this@BankListActivity,
                        eventName = "Setup new auto pay Continue",
                    )
                    // Any other parentModule value, including null, is reported as "goal setting".
                    val parentModule = if(paymentData.parentModule == "PARENT_TRANSACTION")
                        "transaction history" else "goal setting"

                    // Switch the mandate type when the bank doesn't support e-mandates
                    mandateType = 1
                    // Only an explicit false switches to 0. A bank with eMandateSupported null or
                    // true keeps 1, and resetting to 1 first stops an earlier 0 from carrying
                    // over.
                    if (mandateType == 1 && selectedBank?.bankDetails?.eMandateSupported == false) {
                        mandateType = 0
                    }
                    this@BankListActivity.startActivityForResult(
                        Intent(this@BankListActivity, AddMandateActivity::class.java).apply {
                            putExtra("bankName", it.bankDetails?.bankName ?: "")
                            putExtra("accountNumber", it.accountNumber ?: "")
                            putExtra("bankLogoUrl", it.bankDetails?.bankLogoUrl)
                            putExtra("bankId", it.id)
                            putExtra("basketId", paymentData.basketId)
                            // Falls back to 0.0 when the basket details or totalSip are missing.
                            putExtra("requiredMandate", paymentData.basketDetails?.data?.totalSip ?: 0.0)
                            putExtra("mandateType", mandateType)
                            putExtra("source", parentModule)
                        }, 101
                    )
                }
            }
        })
        binding.orderCta.buttonSecondary.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                try {
                    // The return address embeds basketId and is Base64-encoded (UTF-8, NO_WRAP) as
                    // the redirectUrl parameter. If building or opening it throws, the page is
                    // opened without a redirect.
                    openUrl("https://www.fintech.example/widget/page?page=reversePennyDrop&redirectUrl=" +
                                (Base64.encodeToString("https://www.fintech.example/mutual-fund/start-payment/${paymentData.basketId}".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)),
                        false
                    )
                } catch (e: Exception) {
                    openUrl("https://www.fintech.example/widget/page?page=reversePennyDrop", false)
                }

            }
        })

        // Logs the bundle's event when eventName is set, with eventProps as a list or an empty
        // list.
        paymentData.eventName?.let { AnalyticsHelper.logEvent(this, it, paymentData.eventProps?.toList() ?: emptyList()) }
    }

}

/**
 * Builds the title row plus one row per bank and appends them after whatever the adapter already
 * holds. Example: with an empty adapter and 3 banks, 4 items are inserted at positions 0 to 3.
 */
internal fun populateBankList(activity: BankListActivity) {
    val carouselItems = mutableListOf<BankListItem>()
    carouselItems.add(
        BankListItem.BankTitle(
            "Select bank for auto-pay",
            activity.getString(R.string.message_sip_amount,
                activity.paymentData.basketDetails?.data?.totalSip.formatIndianNumber(true)),
        )
    )
    // Sorts bankResponses in place with EMandateSupportedComparator, so the stored order stays the
    // same as the row order.
    if(activity.bankResponses.size > 1) {
        activity.bankResponses.sortWith(EMandateSupportedComparator())
    }
    // The first bank after sorting is preselected both in selectedBank and in its row flag, so
    // Continue works without a tap.
    activity.bankResponses.forEachIndexed { index, bankDetails ->
        if(index == 0)
            activity.selectedBank = bankDetails
        carouselItems.add(
            BankListItem.BankItem(
                bankDetailsResponse = bankDetails,
                selected = (index == 0) ,
            )
        )
    }

    val adapter = activity.adapter
    // Taken before addAll, so the insertion notice starts at the old end of the list.
    val itemCount = adapter.itemCount
    adapter.items.addAll(carouselItems)
    adapter.notifyItemRangeInserted(itemCount, carouselItems.size)
}
