/*
 * Shows the lumpsum payment-method choice screen. It inflates its layout, binds four required
 * child views by hand, and throws naming the first one that is absent. Once the view exists it
 * observes the activity-scoped payment view model, keeping the latest payment data bundle and
 * handing payment options to a renderer, and routes radio group changes through a router. The
 * binding exists only between onCreateView and onDestroyView, while the selection fields and mode
 * list stay on the fragment instance.
 */
package app.investment.payment

import feature.payment.model.PaymentOptionsResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.home.views.CheckedChangeRouter
import app.ui.binding4.RadioOptionsBinding
import app.ui.binding4.RootLayoutBinding
import com.raltanex.common.model.BankDetailsResponse
import feature.payment.model.PaymentNoteInfo
import feature.payment.ui.PaymentDataBundle
import `in`.raltanex.R
import payment.viewmodel.BasePaymentScreen
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory
import androidx.viewbinding.ViewBindings

class LumpsumSelectMethodFragment : BasePaymentScreen() {

    /**
     * Set only by the paymentData observer; reading it before the first emission throws.
     */
    lateinit var paymentDataBundle: PaymentDataBundle
    var bankDetails: BankDetailsResponse? = null

    private var _binding: RadioOptionsBinding? = null
    /** The screen's views; null outside onCreateView..onDestroyView. */
    val binding: RadioOptionsBinding? get() = _binding
    var paymentNoteInfo: PaymentNoteInfo? = null
    /**
     * -1 means no mode chosen; reset to -1 on every onViewCreated.
     */
    var selectedModeId: Int = -1
    var pendingModeId: Int = -1
    val paymentModes: ArrayList<PaymentOptionsResponse.PaymentMode> = arrayListOf()
    /**
     * Scoped to the activity, so every user of the same activity and class shares one instance;
     * the first access needs the fragment attached, and an intent without extras yields an empty
     * Bundle.
     */
    val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(requireActivity(), PaymentViewModelFactory(requireActivity().application, requireActivity().intent.extras ?: Bundle(), true)).get(PaymentViewModel::class.java)
    }

    override var screenName = "InvestmentMfPaymentMode"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.payment_lumpsum_select_method, container, false)
        // Bind each required child view; the id of the first missing one is reported
        var missingId = R.id.clearingCorpBanner
        val bannerView: View? = ViewBindings.findChildViewById(view, R.id.clearingCorpBanner)
        if (bannerView != null) {
            val banner = RootLayoutBinding(bannerView as LinearLayout)
            missingId = R.id.lumpsumAmountTv
            val amountTv = ViewBindings.findChildViewById(view, R.id.lumpsumAmountTv) as TextView?
            if (amountTv != null) {
                missingId = R.id.lumpsumPaymentModesRadioGroup
                val radioGroup = ViewBindings.findChildViewById(view, R.id.lumpsumPaymentModesRadioGroup) as RadioGroup?
                if (radioGroup != null) {
                    missingId = R.id.lumpsumTitleTv
                    val titleTv = ViewBindings.findChildViewById(view, R.id.lumpsumTitleTv) as TextView?
                    if (titleTv != null) {
                        val root = view as LinearLayout
                        _binding = RadioOptionsBinding(root, banner, amountTv, radioGroup, titleTv)
                        return root
                    }
                }
            }
        }
        // For example, if the radio group is absent, missingId is still
        // lumpsumPaymentModesRadioGroup when the checks fall through here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be released; binding returns null until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop with the view and re-register on
        // recreation.
        viewModel.paymentData.observe(viewLifecycleOwner) {
            paymentDataBundle = it
        }
        viewModel.paymentOptions.observe(viewLifecycleOwner, PaymentOptionsRenderer(this))
        selectedModeId = -1
        // onCreateView either set _binding or threw, so the !! holds at this point.
        _binding!!.radioGroup.setOnCheckedChangeListener(CheckedChangeRouter(this, 3))
    }
}
