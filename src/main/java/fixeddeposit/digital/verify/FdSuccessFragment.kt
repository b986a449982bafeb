/*
 * Shows the success screen for a booked FD, built from the "data" parcelable in the fragment
 * arguments. The binding lives from onCreateView to onDestroyView, and onViewCreated fills it
 * once, doing nothing when the arguments hold no detail. The back and close icons of the host
 * activity are hidden. The single button may open the primary CTA's deep link and then always
 * finishes the host activity.
 */
package fixeddeposit.digital.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.actions.BaseFeatureFragment
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.viewutil.AppHelper
import databinding.FdPaymentStatusLayoutBinding
import dates.toDate
import com.raltanex.core.BaseApplication
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import `in`.raltanex.R
import java.text.DateFormat

class FdSuccessFragment : BaseFeatureFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so it is the same instance other fragments of this activity get; the
     * cast throws if the application is not a BaseApplication.
     */
    private val viewModel: FdDigitalViewModel by activityViewModels {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }

    /**
     * Medium-length date with short time, in the device's default locale.
     */
    private val formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    override var screenName: String = "FD_Success"
    /**
     * Null only when there are no arguments; a missing key gives Bundle's default 0.
     */
    private val leadId: Int? by lazy { arguments?.getInt("leadId") }
    private val userDetail: FdDigitalUserDetail? by lazy {
        arguments?.getParcelable("data")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the activity has no view with this id, the call does nothing.
        activity?.findViewById<ImageView>(R.id.imageBack)?.visibility = View.GONE
        activity?.findViewById<ImageView>(R.id.imageClose)?.visibility = View.GONE
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which the !! in onViewCreated relies
     * on.
     */
    private var binding: FdPaymentStatusLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FdPaymentStatusLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The booked FD on the FD payment status layout: the booking's messages, the FD, when it was
        // placed and the amount; the button opens the primary CTA's link and closes the flow.
        val data = userDetail ?: return
        binding!!.run {
            imageStatus.setImageResource(R.drawable.ic_order_success)
            textStatusTitle.text = data.msg1 ?: ""
            textStatusMessage.text = data.msg2 ?: ""
            // A null or blank icon leaves the layout's own logo.
            if (!data.icon.isNullOrBlank()) {
                fdLogo.loadImageUrl(data.icon)
            }
            textCompanyName.text = data.name
            // Without placed_on the date view keeps its layout text.
            data.placed_on?.let { textOrderDate.text = "Placed on ${formatter.format(it.toDate())}" }
            textInvestedAmount.text = data.principal_value.formatRupeeDefault()
            // No retry is offered on the success screen.
            tryAgainBtn.visibility = View.GONE
            data.primaryCta?.label?.let { goToInvestmentBtn.text = it }
            goToInvestmentBtn.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // A null or empty nav skips the deep link, but the activity still closes.
                    data.primaryCta?.nav?.takeIf { it.isNotEmpty() }?.let {
                        AppHelper.openDeepLink(requireContext(), AppHelper.resolveDeepLink(requireContext(), it))
                    }
                    requireActivity().finishAfterTransition()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
