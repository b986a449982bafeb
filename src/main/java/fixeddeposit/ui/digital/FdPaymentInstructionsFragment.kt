/*
 * Shows the fixed-deposit payment instructions screen: the heading, the message texts, the icon,
 * the two button labels and a five-row list of bank transfer details, all from the detail object
 * passed in the arguments. onCreateView inflates and checks the layout by hand into a binding, and
 * onViewCreated fills it, wires the list adapter and attaches click handlers. Both buttons only
 * report to the activity-scoped view model, and UI state changes come back through
 * DigitalStateHandler. The binding exists only between onCreateView and onDestroyView, and
 * onActivityCreated switches the host activity's back icon for its close icon.
 */
package fixeddeposit.ui.digital

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer

import app.cards.MarginItemDecoration
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.actions.BaseFeatureFragment
import app.viewutil.ViewFinder

import analytics.AnalyticsHelper

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.core.BaseApplication

import databinding.FragmentPaymentInstructionsBinding

import fixeddeposit.digital.verify.DigitalStateHandler
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.models.digital.FdDigitalUserDetail

import `in`.raltanex.R

class FdPaymentInstructionsFragment : BaseFeatureFragment() {
    private var binding: FragmentPaymentInstructionsBinding? = null
    private lateinit var adapter: PaymentElementAdapter
    /**
     * The as? cast gives null when the "data" argument is missing or of another type, and then
     * onViewCreated fills in no texts or rows.
     */
    private val userDetail by lazy { arguments?.getParcelable<Parcelable>("data") as? FdDigitalUserDetail }
    /**
     * Null when there are no arguments; Bundle.getInt gives 0 when the key is absent.
     */
    private val leadId by lazy { arguments?.getInt("leadId") }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; the
     * factory runs only when no instance exists yet.
     */
    private val viewModel by activityViewModels<FdDigitalViewModel> {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }

    override var screenName: String = "FD_Payment_Complete"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every required child is found below, and a missing one fails at once with its resource
        // name, not later with a vague cast or null error.
        val view = layoutInflater.inflate(R.layout.fragment_payment_instructions, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val acceptablePaymentModeLabel = requireChild(R.id.acceptablePaymentModeLabel) as MaterialTextView
        val continueButton = requireChild(R.id.continueButton) as MaterialButton
        val fdIcon = requireChild(R.id.fdIcon) as ImageView
        val fdName = requireChild(R.id.fdName) as MaterialTextView
        val paymentElementsRecyclerView = requireChild(R.id.paymentElementsRecyclerView) as RecyclerView
        val paymentInstructionMessageText = requireChild(R.id.paymentInstructionMessageText) as MaterialTextView
        // Looked up only to make sure the view exists; the result is not kept.
        requireChild(R.id.paymentModeParent) as LinearLayout
        val subtitleText = requireChild(R.id.subtitleText) as MaterialTextView
        val uploadPaymentDetailsCta = requireChild(R.id.uploadPaymentDetailsCta) as MaterialButton

        val newBinding = FragmentPaymentInstructionsBinding(
            view as NestedScrollView,
            acceptablePaymentModeLabel,
            continueButton,
            fdIcon,
            fdName,
            paymentElementsRecyclerView,
            paymentInstructionMessageText,
            subtitleText,
            uploadPaymentDetailsCta
        )
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds because onViewCreated runs after onCreateView has set the binding.
        binding!!.run {
            adapter = PaymentElementAdapter()
            with(paymentElementsRecyclerView) {
                layoutManager = LinearLayoutManager(requireActivity())
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(MarginItemDecoration(20))
                // The qualified name is needed because inside with(recyclerView) a bare adapter
                // means RecyclerView.adapter.
                adapter = this@FdPaymentInstructionsFragment.adapter
            }

            with(viewModel) {
                // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
                // a recreated view does not pile up observers.
                uiStateLiveData.observe(viewLifecycleOwner, Observer(DigitalStateHandler(this@FdPaymentInstructionsFragment)))
            }

            acceptablePaymentModeLabel.visibility = View.VISIBLE

            // Debounced clicks keep a fast double tap from sending the continue event twice.
            continueButton.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    AnalyticsHelper.trackFragment(
                        this@FdPaymentInstructionsFragment,
                        "FD_Payment_Complete_click",
                        arrayOf<Pair<String, Any?>>(),
                        false
                    )
                    viewModel.onPaymentInstructionsContinueClicked()
                }
            })

            uploadPaymentDetailsCta.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    viewModel.onPaymentInstructionsSecondaryCtaClicked()
                }
            })

            userDetail?.run {
                subtitleText.text = msg1
                paymentInstructionMessageText.text = msg2
                fdName.text = name

                // Labels from the server win, and a missing CTA or label falls back to fixed
                // English text.
                val buttonLabel = primaryCta?.label ?: "Continue"
                continueButton.text = buttonLabel

                val secondButtonLabel = secondaryCta?.label ?: "Upload payment details"
                uploadPaymentDetailsCta.text = secondButtonLabel

                icon?.let { fdIcon.loadImageUrl(it) }

                // Rows keep this fixed order, and a missing value shows the row's own label as its
                // value, so a null bank_name gives the row "Bank name" / "Bank name".
                val list = ArrayList<PaymentElementAdapter.PaymentElement>()
                list.add(PaymentElementAdapter.PaymentElement("Beneficiary name", benificiary_name ?: "Beneficiary name"))
                list.add(PaymentElementAdapter.PaymentElement("Bank name", bank_name ?: "Bank name"))
                list.add(PaymentElementAdapter.PaymentElement("Account number", account_number ?: "Account number"))
                list.add(PaymentElementAdapter.PaymentElement("Account type", account_type ?: "Account type"))
                list.add(PaymentElementAdapter.PaymentElement("Bank IFSC code", ifsc_code ?: "Bank IFSC code"))

                // Clearing first replaces the list instead of appending to it, and
                // notifyDataSetChanged redraws every row.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the views be freed while the fragment itself stays alive,
        // for example on the back stack.
        binding = null
    }

    /**
     * These views belong to the host activity, not this layout, so they are looked up there; if
     * the activity lacks them, the lookups return null and nothing changes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val imageBack = activity?.findViewById<ImageView>(R.id.imageBack)
        val imageClose = activity?.findViewById<ImageView>(R.id.imageClose)
        imageBack?.visibility = View.GONE
        imageClose?.visibility = View.VISIBLE
    }
}
