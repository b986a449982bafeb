/*
 * Bottom sheet for a pending TechStar item passed in its arguments, shown in one of two modes
 * chosen by the isOrderPending argument. "transferPending" shows a referral awaiting claim, with
 * coins and a Share Again button. Any other value, including a missing one, shows an open buy
 * order with its amount and a cancel button. Arguments are read lazily on first access. The view
 * model is scoped to the host activity, so a value the cancel listener posts is visible to other
 * users of that activity's instance.
 */
package rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.app.Dialog
import app.common.format.loadImageUrl
import androidx.fragment.app.activityViewModels
import app.binding2.PendingOrderBinding
import app.dialogs.BaseBottomSheet
import com.raltanex.core.BaseApplication
import feature.rewards.model.TechStarTransaction
import `in`.raltanex.R
import rewards.viewmodel.TechStarDetailsViewModel
import app.ui.AppUtils2
import androidx.viewbinding.ViewBindings

class PendingOrderBottomSheet : BaseBottomSheet() {
    private var binding: PendingOrderBinding? = null
    /**
     * Public so the click listeners can read it back. It is null when the arguments or the parcel
     * entry are missing.
     */
    val transaction: TechStarTransaction? by lazy {
        getArguments()?.getParcelable<TechStarTransaction>("techStarTransaction")
    }

    private val orderPendingFlag: String? by lazy {
        getArguments()?.getString("isOrderPending")
    }

    val shareMsgArg: String? by lazy {
        getArguments()?.getString("shareMsg")
    }

    /**
     * activityViewModels returns the host activity's existing instance when there is one. The
     * factory only runs otherwise, and its cast requires the application to be a BaseApplication.
     */
    val viewModel: TechStarDetailsViewModel by activityViewModels {
        val application = requireActivity().getApplication()
        TechStarDetailsViewModel.Factory(application as BaseApplication)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, because the dialog
        // is created from these settings.
        setStyle(2, 0)
        return super.onCreateDialog(savedInstanceState)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pending_order_bottom_sheet, container, false)
        // i tracks the ID being checked so the exception at the end names the first missing view;
        // each later lookup only happens once the earlier ones succeed.
        var i = R.id.btnCancelOrder
        val button = ViewBindings.findChildViewById(view, i) as Button?
        if (button != null) {
            i = R.id.ivCancelOrderLogo
            val cancelOrderLogo = ViewBindings.findChildViewById(view, i) as ImageView?
            if (cancelOrderLogo != null) {
                i = R.id.tvCancelOderDesc
                val desc = ViewBindings.findChildViewById(view, i) as TextView?
                if (desc != null) {
                    i = R.id.tvCancelOrderName
                    val name = ViewBindings.findChildViewById(view, i) as TextView?
                    if (name != null) {
                        i = R.id.tvCancelOrderQuantity
                        val quantity = ViewBindings.findChildViewById(view, i) as TextView?
                        if (quantity != null) {
                            i = R.id.tvCancelOrderStatus
                            val status = ViewBindings.findChildViewById(view, i) as TextView?
                            if (status != null) {
                                i = R.id.tvCancelOrderValue
                                val value = ViewBindings.findChildViewById(view, i) as TextView?
                                if (value != null) {
                                    // The cast requires the layout root to be a LinearLayout.
                                    val layout = view as LinearLayout
                                    binding = PendingOrderBinding(layout, button, cancelOrderLogo, desc, name, quantity, status, value)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The logo is loaded only when the transaction has one; otherwise the image view keeps
        // whatever the layout defines.
        if (transaction?.logo != null) {
            val logoView = binding!!.ivCancelOrderLogo
            // R8's default-argument call (mask 4090): only the url and isCircle are given.
            logoView.loadImageUrl(transaction?.logo!!, isCircle = true)
        }
        // A string template prints null as text, so a missing transaction or quantity yields "null
        // Units".
        val quantity = "${transaction?.quantity} Units"
        binding!!.tvCancelOrderQuantity.setText(quantity)
        // Any flag other than exactly "transferPending", including null when the argument is
        // absent, takes the cancel-order branch.
        if (orderPendingFlag != "transferPending") {
            val swift = binding!!.tvCancelOrderName
            swift.setText(transaction?.name)
            val valueView = binding!!.tvCancelOrderValue
            val formatFloatOrWhole = AppUtils2.formatFloatOrWhole(transaction?.amount)
            valueView.setText(formatFloatOrWhole)
            // Order mode uses fixed literal texts for the status and description, not string
            // resources.
            binding!!.tvCancelOrderStatus.setText("STATUS OPEN - BUY")
            binding!!.tvCancelOderDesc.setText("Order will execute when market opens")
            val cancelButton = binding!!.btnCancelOrder
            // The listener reads transaction and viewModel back from this sheet at tap time.
            cancelButton.setOnClickListener(CancelOrderClickListener(this))
            return
        } else {
            val nameView = binding!!.tvCancelOrderName
            nameView.setText(transaction?.company_name)
            // The ints are drawable resource IDs for left, top, right and bottom, where 0 means
            // none. Only the referral branch sets the coin icon.
            binding!!.tvCancelOrderValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coin_yellow, 0, 0, 0)
            binding!!.tvCancelOrderValue.setText(AppUtils2.formatFloatOrWhole(transaction?.coins))
            binding!!.tvCancelOrderStatus.setText("Referral Pending")
            binding!!.tvCancelOderDesc.setText("Your friend is yet to claim your stocks")
            val resources = requireContext().getResources()
            // The cancel button is reused and restyled as the share button rather than swapped for
            // a separate view.
            binding!!.btnCancelOrder.setBackgroundTintList(resources.getColorStateList(R.color.colorAccent))
            binding!!.btnCancelOrder.setText("Share Again")
            val shareButton = binding!!.btnCancelOrder
            // In referral mode the same button shares instead of cancelling.
            shareButton.setOnClickListener(ShareTechStarClickListener(this))
            return
        }
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }
}
