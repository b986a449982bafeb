/*
 * Shows a basket's payment options and lets the user pick a method and bank before paying.
 * onCreateView inflates the layout and gathers its views into a MandateDetailBinding; if any
 * required view is absent, it throws with that view's resource name. onViewCreated sends the view
 * model's uiState to SelectPaymentEventHandler and its messages to PaymentMethodsUpdateAction, and
 * wires the three debounced clicks. The pay-now click reads selectedMethod, which none of this
 * class's methods assign. The binding is valid only between onCreateView and onDestroyView, so
 * addPaymentMethodView and every binding!! use must run inside that window.
 */
package feature.payment.ui.paymentNew.selectpayment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.ui.binding4.MandateDetailBinding
import feature.payment.ui.paymentNew.model.PaymentMethodViewItem
import app.common.format.loadImageUrl
import `in`.raltanex.R
import payment.select.ui.PaymentMethodsUpdateAction
import paymentinfo.sheet.PaymentInfoBottomSheet
import app.resource.UiState as Resource
import payment.state.PaymentViewModel
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.ui.getLayoutInflater

/**
 * Both view models are taken from the activity's ViewModelProvider, so state outlives this
 * fragment's view and is shared with other fragments in the same activity.
 */
class SelectPaymentFragment : BaseFeatureFragment() {
    /**
     * Assigned at the end of onCreateView and cleared in onDestroyView; any binding!! read outside
     * that span throws.
     */
    var binding: MandateDetailBinding? = null
    /**
     * While this is null, the pay-now click does nothing: no analytics and no server call.
     */
    var selectedMethod: PaymentMethodViewItem? = null
    /**
     * Resolved on first read; requireArguments throws if the fragment has no arguments, while a
     * missing "basketId" key yields an empty string.
     */
    internal val basketIdArg: String by lazy {
        requireArguments().getString("basketId")
            ?: ""
    }
    /**
     * The factory lambda runs only when the activity has no SelectPaymentViewModel yet, so the
     * basket id from the first creation is kept. The model's init starts loadPaymentOptions at
     * once.
     */
    val viewModel: SelectPaymentViewModel by lazy {
        val factory = LambdaViewModelFactory {
            SelectPaymentViewModel(requireActivity().application, basketIdArg)
        }
        ViewModelProvider(requireActivity(), factory).get(SelectPaymentViewModel::class.java)
    }

    /**
     * Activity-scoped like viewModel, so one instance is shared by fragments of the same activity.
     */
    val bankViewModel: PaymentViewModel by lazy {
        val factory = LambdaViewModelFactory {
            PaymentViewModel(requireActivity().application)
        }
        ViewModelProvider(requireActivity(), factory).get(PaymentViewModel::class.java)
    }

    /**
     * Only RESULT_OK reloads the options; any other result code leaves the screen as it is.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.loadPaymentOptions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_select_payment_new, container, false)
        // Binds the layout's views; missingId holds the id of the view being looked up
        var missingId = R.id.addAnotherBankCta
        // Each lookup sets missingId first, then leaves run on null, so missingId still names the
        // failed view. For example, if helpIconIv is absent, the lookups stop there and the
        // exception reports helpIconIv's resource name.
        run {
            val addAnotherBankCta =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.bankListParent
            val bankListParent =
                ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.cardBarrier
            // Views like this one are only checked for presence; they are not passed to the
            // binding.
            ViewBindings.findChildViewById<Barrier>(view, missingId) ?: return@run
            missingId = R.id.debitFromLabelTv
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.endGuideline
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.ensureBankTv
            val ensureBankTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.helpIconIv
            val helpIconIv =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.notAcceptedTv
            val notAcceptedTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.payNowCta
            val payNowCta =
                ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.paymentMethodParent
            val paymentMethodParent =
                ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.paymentScreenTitleTv
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.productDescTv
            val productDescTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.productInfoCardParent
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.productInfoLabelTv
            val productInfoLabelTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.productInfoSubtitleTv
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.productInfoValueTv
            val productInfoValueTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.productLogoIv
            val productLogoIv =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.productNameTv
            val productNameTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.selectBankCardParent
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.selectBankLabelTv
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.selectPaymentCardParent
            val selectPaymentCardParent =
                ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.selectPaymentLabelTv
            val selectPaymentLabelTv =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.startGuideline
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            // Assumes the layout's root is a NestedScrollView; any other root throws
            // ClassCastException.
            val root = view as NestedScrollView
            binding = MandateDetailBinding(
                root,
                addAnotherBankCta,
                bankListParent,
                ensureBankTv,
                helpIconIv,
                notAcceptedTv,
                payNowCta,
                paymentMethodParent,
                productDescTv,
                productInfoLabelTv,
                productInfoValueTv,
                productLogoIv,
                productNameTv,
                selectPaymentCardParent,
                selectPaymentLabelTv
            )
            // Returning from onCreateView here skips the throw below, which is reached only when a
            // lookup failed.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again for a new view.
        viewModel.uiState.observe(viewLifecycleOwner,
            SelectPaymentEventHandler(
                this
            )
        )
        viewModel.messages.observe(viewLifecycleOwner, Observer(PaymentMethodsUpdateAction(this)))
        // A 500 ms debounce drops quick repeat taps. The AddAnotherBank state is written straight
        // into the shared LiveData, so SelectPaymentEventHandler handles it like states from the
        // server.
        binding!!.addAnotherBankCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.mutableUiState.value =
                    Resource.Success(SelectPaymentViewModel.UiState.AddAnotherBank)
            }
        })
        binding!!.payNowCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The analytics event sends an empty string for a null optionId or subscriber
                // instead of leaving the pair out.
                selectedMethod?.let {
                    AnalyticsHelper.trackFragmentPairs(this@SelectPaymentFragment,
                        "Payment_Select_bank_and_method",
                        arrayOf(Pair("bank_id", it.coreUserBankId),
                            Pair("method", selectedMethod?.optionId ?: ""),
                            Pair("subscriber_name", selectedMethod?.subscriber ?: "")),
                        false
                    )
                    // The server update starts only when optionId is non-null, yet the analytics
                    // event above is sent either way.
                    selectedMethod?.optionId?.let { it1 ->
                        selectedMethod?.let {
                            viewModel.onPaymentMethodSelected(it1, it.coreUserBankId)
                        }
                    }
                }
            }
        })
        binding!!.helpIconIv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                showHelpSheet()
            }
        })
    }

    /**
     * Clearing the binding drops references to the destroyed views. A later binding!! on this
     * fragment fails until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The sheet gets the same basket id this fragment received. It is shown on
     * childFragmentManager, tagged with its class's simple name.
     */
    fun showHelpSheet() {
        val paymentHelpBs = PaymentInfoBottomSheet()
        val arguments = Bundle()
        arguments.putString("basketId", basketIdArg)
        paymentHelpBs.arguments = arguments
        paymentHelpBs.show(childFragmentManager, PaymentInfoBottomSheet::class.java.simpleName)
    }

    companion object {
        /**
         * Appends one row for an item to paymentMethodParent. The fragment's binding must be
         * non-null, or the first binding!! throws.
         */
        fun addPaymentMethodView(
            fragment: SelectPaymentFragment,
            item: PaymentMethodViewItem
        ) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params; the row is added to the parent only after its views are filled.
            val view = getLayoutInflater(fragment.binding!!.paymentMethodParent)
                .inflate(R.layout.layout_payment_method_item, fragment.binding!!.paymentMethodParent, false)
            // Binds the item's views; missingId holds the id of the view being looked up
            var missingId = R.id.paymentMethodIconIv
            // Uses the same missingId pattern as onCreateView: a missing icon or name view ends
            // run and leads to the throw naming that id.
            run {
                val icon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.paymentMethodNameTv
                val name =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                val itemRoot = view as ConstraintLayout
                // The row's tag carries its PaymentMethodViewItem, so code holding the row view
                // can read the item back.
                itemRoot.tag = item
                // A blank icon URL skips loading, so the image view keeps whatever the item layout
                // sets.
                if (item.icon.isNotBlank()) {
                    loadImageUrl(icon, item.icon)
                }

                name.text = item.label
                fragment.binding!!.paymentMethodParent.addView(itemRoot)
                // Returns from the whole function after the row is added, so the throw below runs
                // only on a failed lookup.
                return
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
