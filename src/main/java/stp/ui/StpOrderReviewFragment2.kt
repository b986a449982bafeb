/*
 * Shows an STP order review: it reads fund IDs, an amount and an optional folio from the arguments
 * and asks StpReviewViewModel for the review. Its list, CTA text and order result are rendered
 * through observer objects that hold this fragment. The continue and back buttons are wired to
 * listener objects, and onAction shows the view model's tooltip. An activity result of RESULT_OK
 * starts the payment screen for the view model's basket ID.
 */
package stp.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.share.delegate.DelegatingAdapter
import app.binding5.FrameButtonListBinding2
import app.common.format.showFragmentToast
import app.common.view.LambdaViewModelFactory
import com.raltanex.common.model.CtaTransactions
import feature.payment.ui.PaymentActivity
import `in`.raltanex.R
import kotlin.jvm.internal.FunctionAdapter
import mf.analytics.MfTracker

class StpOrderReviewFragment2 : BaseFeatureFragment(), StpActionCallback {

    companion object {
        private const val DEFAULT_CODE = 0
    }

    /**
     * Scoped to this fragment and given the application through a lambda factory.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory { StpReviewViewModel(requireActivity().application) }
        ).get(StpReviewViewModel::class.java)
    }
    val dialogHelper by lazy { MfTracker(activity) }
    lateinit var adapter: DelegatingAdapter
    var binding: FrameButtonListBinding2? = null
    var ctaTransactions: CtaTransactions? = null

    /**
     * Does nothing while viewModel.toolTip is null; otherwise the tooltip is shown in a bottom
     * sheet on the child fragment manager.
     */
    override fun onAction() {
        viewModel.toolTip?.let {
            ToolTipBottomSheet().apply {
                arguments = bundleOf("tooltip data" to it)
            }.show(childFragmentManager, ToolTipBottomSheet::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here; the fragment manager attaches the returned
        // root.
        val view = layoutInflater.inflate(
            R.layout.stp_order_review_fragment,
            container,
            false
        )
        // Each required child view is looked up in turn; missingId holds the one that failed.
        var missingId = R.id.backBtn
        run {
            val backBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.continueBtn
            val continueBtn = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@run
            missingId = R.id.roboReviewRecycler
            val roboReviewRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            val newBinding = FrameButtonListBinding2(view as FrameLayout, backBtn, continueBtn, roboReviewRecycler)
            binding = newBinding
            return newBinding.root
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three streams are observed with viewLifecycleOwner, so their updates stop when the
        // view goes away.
        viewModel.listLiveData.observe(
            viewLifecycleOwner,
            OrderReviewObserver(StpOptionsObserver(this))
        )
        viewModel.ctaLiveData.observe(
            viewLifecycleOwner,
            OrderReviewObserver(CtaTextObserver(this))
        )
        viewModel.orderLiveData.observe(
            viewLifecycleOwner,
            OrderReviewObserver(LumpsumOrderResultHandler(this))
        )

        // fund id, to fund id and amount are required, while folio no may be null. A missing fund
        // id or to fund id gives null from its let and falls to the outer toast. A missing amount
        // falls to the inner toast. In every such case no review is requested.
        arguments?.getString("fund id")?.let { fundid ->
            arguments?.getString("to fund id")?.let { tofundid ->
                arguments?.getString("amount")?.let { amount ->
                    val foliono = arguments?.getString("folio no")
                    viewModel.getPartialWithdrawReview(fundid, tofundid, amount, foliono)
                } ?: showFragmentToast("something went wrong!", 0)
            }
        } ?: showFragmentToast("something went wrong!", 0)


        // binding!! is non-null here because onCreateView sets it before onViewCreated runs; both
        // listeners receive this fragment.
        binding!!.continueBtn.setOnClickListener(CtaClickListener2(this))
        binding!!.backBtn.setOnClickListener(BackClickListener2(this))
    }

    /**
     * Result codes other than RESULT_OK are ignored, so the payment screen opens only after a
     * successful result.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(
                PaymentActivity.IntentFactory.buildIntent(
                    requireContext(),
                    viewModel.basketId,
                    "PARENT_FUND",
                    true
                )
            )
        }
    }

    /**
     * The same lambda-to-Observer adapter as on the education screen: equality and hashing follow
     * the wrapped function.
     */
    class OrderReviewObserver<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(t: T) = function(t)
        override fun equals(other: Any?) =
            this === other || (other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate)

        override fun hashCode() = function.hashCode()
        override fun getFunctionDelegate(): Function<*> = function
    }
}
