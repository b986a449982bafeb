/*
 * Shows an OTP entry bottom sheet for a withdrawal, reading its title, bank, amount and flow type
 * from the fragment arguments and sharing an activity-scoped TordaRiaWithdrawalViewModel with the
 * screen behind it. Only the SUPER_SAVER_ACC flow is fully wired: onViewCreated starts the SMS
 * Retriever, copies the arguments into the ViewModel, clears the old OTP result, observes three
 * LiveData, launches the flow-type fetch and then attaches the verify, resend and back handlers.
 * The binding lives from onCreateView to onDestroyView, which also stops the resend timer and
 * unregisters the SMS receiver.
 */
package app.stocks.withdrawal

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.view.LambdaViewModelFactory
import app.common.view.SimpleTextWatcher
import app.ui.binding.ConfirmOtpBottomSheetBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.core.util.SmsReceiver
import `in`.raltanex.R
import kotlinx.coroutines.launch

class OtpBottomSheetFragment : BottomSheetDialogFragment() {
    var binding: ConfirmOtpBottomSheetBinding? = null
    private val otpTitle by lazy { arguments?.getString("otpTitle") ?: "" }
    /**
     * When arguments is null this is -1, but a bundle that lacks the key gives getInt's default of
     * 0, and likewise 0f for the amount below.
     */
    private val bankId by lazy { arguments?.getInt("bank_id") ?: -1 }
    private val amountEntered by lazy { arguments?.getFloat("amount_entered") ?: 0f }
    private val flowType by lazy { arguments?.getString("flow_type") ?: "" }
    /**
     * Scoped to the activity, so this sheet and the activity's other fragments share one instance
     * whose fields outlive each sheet.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { TordaRiaWithdrawalViewModel(requireActivity().application) })[TordaRiaWithdrawalViewModel::class.java]
    }
    val smsReceiverLazy = lazy { SmsReceiver() }
    /**
     * onDestroyView unregisters only while this is true, so whatever registers smsReceiverLazy
     * must also set it.
     */
    var isSmsReceiverRegistered = false

    companion object {
        const val DEFAULT_INT = 0
    }

    var countDownTimer : ResendOtpTimer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, or the theme is not
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = ConfirmOtpBottomSheetBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        // unregisterReceiver throws for a receiver that was never registered, hence the flag
        // check.
        if (isSmsReceiverRegistered) activity?.unregisterReceiver(smsReceiverLazy.value)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (flowType == "SUPER_SAVER_ACC") {
            // With no activity the chain yields null and no retriever starts; the receiver is
            // registered only after the retriever has started successfully.
            activity?.let { SmsRetriever.getClient(it) }?.startSmsRetriever()
                ?.addOnSuccessListener {
                    RegisterSmsReceiverAction(this@OtpBottomSheetFragment).invoke(null)
                }
            viewModel.bankIdSelected = bankId
            viewModel.accountType = flowType
            viewModel.amountEntered = amountEntered
            viewModel.mutableOtpState.value = null // post null at beginning
            // The observers are tied to the view's lifecycle, so they are removed with the view
            // and a recreated view does not add duplicates.
            viewLifecycleOwner.run {
                val withdrawalErrorObserver = WithdrawalErrorObserver(this@OtpBottomSheetFragment)
                val otpEventObserver = OtpEventObserver(this@OtpBottomSheetFragment)
                val loaderVisibilityObserver = LoaderVisibilityObserver(this@OtpBottomSheetFragment)
                viewModel.otpFlowType.observe(this, Observer { withdrawalErrorObserver(it) })
                // Null is posted to clear an earlier sheet's result and means nothing to show.
                viewModel.otpState.observe(this, Observer { if (it != null) otpEventObserver(it) })
                viewModel.otpSent.observe(this, Observer { loaderVisibilityObserver(it) })
            }
            // Runs in the ViewModel's scope, so the fetch keeps going if the sheet is dismissed
            // before it returns.
            viewModel.viewModelScope.launch {
                FetchOtpFlowTypeCoroutine(viewModel, null).invoke()
            }
            binding!!.confirmRemittanceCta.setOnClickListener(VerifyOtpClickListener(this))
            binding!!.resendOtpTv.setOnClickListener(ResendOtpClickListener(this))
            binding!!.needMoreHelpCta.setOnClickListener(OtpBackClickListener(this))
        }
        if (otpTitle.isNotBlank()) {
            binding!!.title.text = HtmlCompat.fromHtml(otpTitle, FROM_HTML_MODE_COMPACT)
        }
        binding!!.description.text = "Sending OTP..."
        binding!!.loginOtpField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Any edit hides the mismatch message left by a wrong OTP.
                binding!!.otpNotMatchTv.visibility = View.GONE
                // enabled only once the full 6-digit OTP is entered
                binding!!.confirmRemittanceCta.isEnabled = binding!!.loginOtpField.text.toString().isNotEmpty() && binding!!.loginOtpField.text.toString().length == 6
            }
        })
    }
}
