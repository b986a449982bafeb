/*
 * Shows order summaries in a RecyclerView and sends payment view-model states on to bank and
 * mandate screens. onCreateView inflates the layout and builds the binding. onViewCreated then
 * creates the adapter, which must exist before onActivityCreated registers the observers that
 * append to it. Mandate and bank activities start for a result with request code 101 or 102, and
 * an OK result from either makes the view model refresh basket details. The adapter's link
 * callbacks move the view model on to its next step.
 */
package app.orderresult

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.trackFragmentPairs
import app.actions.BaseFeatureFragment
import app.ui.binding4.RecyclerFrameBinding
import `in`.raltanex.R
import feature.payment.model.transactions.OrderSummary
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import feature.payment.ui.mandate.digital.MandateVerificationActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import payment.viewmodel.PaymentState
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class OrderSuccessFragment2: BaseFeatureFragment(), OrderSuccessCallback {
    override var screenName: String = "InvestmentMfPaymentSuccess"
    /**
     * Scoped to the host activity and built from that activity's intent extras, with an empty
     * bundle when there are none, so other fragments asking this activity's provider for the same
     * class get the same instance.
     */
    val viewModel by lazy {
        val bundle = requireActivity().intent.extras ?: Bundle()
        val factory = PaymentViewModelFactory(requireActivity().application, bundle, true)
        ViewModelProvider(requireActivity(), factory).get(PaymentViewModel::class.java)
    }

    lateinit var orderSummaryAdapter: OrderSuccessAdapter
    var binding: RecyclerFrameBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission is appended, not swapped in: it is inserted after the current count and
        // only that range is notified. With 3 items shown and a list of 2 emitted, positions 3 and
        // 4 are inserted, and the same list emitted again shows twice.
        viewModel.orderItems.observe(viewLifecycleOwner) {
            val pos = orderSummaryAdapter.itemCount
            orderSummaryAdapter.items.addAll(it)
            orderSummaryAdapter.notifyItemRangeInserted(pos, it.size)
        }
        // Only these four states open another screen; every other state is ignored here.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentState.UploadMandate -> {
                    val intent = BelvoNorActivity.IntentFactory.createIntent(
                        context = requireContext(),
                        imageUrl = state.imageUrl,
                        bankName = state.bankName,
                        accountNumber = state.accountNumber,
                        mandateId = state.mandateId,
                        bankId = state.bankId,
                        resendMandateId = state.resendMandateId
                    )
                    // Upload and e-mandate verification use 102, while existing mandate and bank
                    // list use 101; onActivityResult handles both codes the same way.
                    startActivityForResult(intent, 102)
                }
                is PaymentState.ExistingMandate -> {
                    val intent = Intent(context, ExistingMandateActivity::class.java)
                    intent.putExtra("mandate_data", state.data)
                    intent.putExtra("payment_data", state.paymentDataBundle)
                    startActivityForResult(intent, 101)
                }
                is PaymentState.BankList -> {
                    val intent = BankListActivity.IntentFactory.createIntent(
                        context = requireContext(),
                        paymentDataBundle = state.paymentDataBundle
                    )
                    startActivityForResult(intent, 101)
                }
                is PaymentState.VerifyEMandate -> {
                    val intent = MandateVerificationActivity.IntentFactory.createIntentWithoutDetails(
                            context = requireContext(),
                            basketId = state.basketId,
                            bankName = state.bankName,
                            accountNumber = state.accountNumber,
                            mandateId = state.mandateId,
                            bankLogoUrl = state.bankLogoUrl,
                            authUrl = state.authUrl,
                            source = state.source,
                        )
                    startActivityForResult(intent, 102)
                }
                else -> {}
            }
        }
        // The success event is always tagged with order type SIP, whatever the order contained.
        viewModel.successFlag.observe(viewLifecycleOwner) {
            if (it) {
                val eventParams = arrayOf("order_type" to "SIP")
                trackFragmentPairs("MF_Payment_Success", eventParams, false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and request codes other than 101 and 102, do nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101, 102 -> {
                    // bank added or mandate created or authorized return from here
                    viewModel.refreshBasketDetails()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val resLayout =
            inflater.inflate(R.layout.fragment_order_success, container, false) as FrameLayout
        // A layout without the recycler view fails here with its resource name, so the binding is
        // never built without one.
        val orderSummaryRv = resLayout.findViewById<RecyclerView>(R.id.orderSummaryRv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resLayout.resources.getResourceName(R.id.orderSummaryRv)
            )
        this.binding = RecyclerFrameBinding(resLayout, orderSummaryRv)
        return resLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets this fragment as its callback target, so its link clicks come back to
        // the overrides below.
        this.orderSummaryAdapter = OrderSuccessAdapter(this)
        // Relies on onCreateView having set the binding first.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = orderSummaryAdapter
    }

    override fun onFundSummaryClicked(fund: OrderSummary) {

    }

    enum class Mode { SIP_ONLY, LUMPSUM_ONLY, SIM_LUMPSUM, UNKNOWN }

    /**
     * The label is not used; deeplinks trigger emitNextAction, and web URLs (below) trigger
     * navigateNextStep.
     */
    override fun onDeeplinkOpened(label: String) {
        viewModel.emitNextAction()
    }

    override fun onWebUrlOpened(label: String) {
        viewModel.navigateNextStep()
    }
}
