/*
 * Shows a bottom sheet that asks for an OTP as soon as it opens, reports each send or resend with
 * a resend countdown, and submits the typed code for verification. It shares one
 * RemittanceDetailViewModel with its host activity, so the activity and the sheet observe the same
 * state. The view model's state LiveData drives the progress indicator, messages, the description
 * text and the wrong-OTP label. Its resendEnabled LiveData switches between the loader and the
 * confirm button. The view binding and the countdown exist only between onCreateView and
 * onDestroyView, and every use of binding!! depends on that window.
 */
package app.polling

import analytics.trackFragmentEvent
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.SimpleTextWatcher
import app.polling.RemittanceDetailViewModel.UiEffect
import app.resource.UiState
import app.support.HelpCenterLauncher
import app.ui.binding.ConfirmOtpBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import `in`.raltanex.R
import kotlinx.coroutines.launch

class RemittanceOtpSheet : BottomSheetDialogFragment() {
    /**
     * Read from the fragment arguments, or an empty string when absent. It is passed to the view
     * model factory, which runs only when the activity has no instance yet.
     */
    val basketId: String by lazy {
        arguments?.getString("basketId") ?: ""
    }
    /**
     * May hold HTML markup. When it is blank, the layout's own title text is kept.
     */
    private val otpTitle: String by lazy {
        arguments?.getString("otpTitle") ?: ""
    }
    /**
     * One countdown per successful send. It is replaced on every OtpSentSuccessfully effect and
     * cancelled in onDestroyView.
     */
    private var resendTimer: OtpResendTimer? = null

    /**
     * Scoped to requireActivity(), so a later sheet for the same activity gets the existing
     * instance and its current state instead of a new one built with this basketId.
     */
    val viewModel: RemittanceDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            RemittanceDetailViewModel(requireContext().applicationContext as Application, basketId)
        })[RemittanceDetailViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    private var binding: ConfirmOtpBottomSheetBinding? = null
    /**
     * Keeps the binding so the observers and listeners below can reach the views. It is cleared in
     * onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ConfirmOtpBottomSheetBinding.inflate(inflater, container).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown from writing to resendOtpTv once the view is gone.
        resendTimer?.cancel()
        resendTimer = null
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        trackFragmentEvent("US_SBM_confirm_with_otp", emptyArray(), false)

        // Observing with viewLifecycleOwner detaches this observer when the view lifecycle is
        // destroyed. Idle shows the progress indicator, and Success and Failure hide it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    (requireActivity() as FeatureBaseActivity).hideProgress()

                    // Success carries a UiEffect. Only the sent and wrong-OTP effects change the
                    // sheet, and every other effect just hides progress.
                    when (val effect = state.data) {
                        is UiEffect.OtpSentSuccessfully -> {
                            if(effect.isResent){
                                (requireActivity() as FeatureBaseActivity).showMessage("OTP resent successfully")
                            }else{
                                (requireActivity() as FeatureBaseActivity).showMessage("OTP sent successfully")
                            }
                            // Replaces the "Sending OTP..." placeholder set in onViewCreated.
                            binding!!.description.text = effect.desc
                            val resendOtpTv = binding!!.resendOtpTv
                            // The previous countdown is cancelled first, so two timers never write
                            // to the same resendOtpTv.
                            resendTimer?.cancel()
                            resendTimer = null
                            resendTimer = OtpResendTimer(this@RemittanceOtpSheet, resendOtpTv)
                            resendTimer?.start()
                        }
                        is UiEffect.WrongOtp -> {
                            trackFragmentEvent("US_SBM_wrong_otp", emptyArray(), false)
                            // The label stays visible until the next edit of the OTP field hides
                            // it in afterTextChanged.
                            binding!!.otpNotMatchTv.text = effect.message
                            binding!!.otpNotMatchTv.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
                is UiState.Idle -> {
                    (requireActivity() as FeatureBaseActivity).showProgress()
                }
                is UiState.Failure -> {
                    (requireActivity() as FeatureBaseActivity).hideProgress()
                    (requireActivity() as FeatureBaseActivity).showErrorDialog(state.message, "Error", "Ok")
                }
                else -> {}
            }
        }

        viewModel.resendEnabled.observe(viewLifecycleOwner) {
            // True means a verification is in flight: the loader shows and the confirm button is
            // blocked against repeat submits.
            when(it) {
                true -> {
                    binding!!.otpLoader.visibility = View.VISIBLE
                    binding!!.confirmRemittanceCta.isEnabled = false
                }
                false -> {
                    binding!!.otpLoader.visibility = View.GONE
                    // This re-enables the button whatever the length of the typed code.
                    binding!!.confirmRemittanceCta.isEnabled = true
                }
            }
        }

        binding!!.apply {
            if(otpTitle.isNotBlank()) {
                title.text = HtmlCompat.fromHtml(otpTitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            description.text = "Sending OTP..."

            // Requests the first OTP with an empty argument. The resend button passes "1" instead.
            viewModel.callgetOtp("")
            confirmRemittanceCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Non-numeric text yields null, and the click then does nothing.
                    val input = loginOtpField.text.toString().toIntOrNull()
                    if (input != null) {
                        val body = CommonVerifyOtpRequestBody(input)
                        // Set before launching, so the loader appears and the button locks before
                        // the request starts.
                        viewModel.mutableResendEnabled.value = true
                        // Runs in viewModelScope, so the verification outlives a dismissed sheet.
                        viewModel.viewModelScope.launch { viewModel.doVerifyOtp(body) }
                    }
                }
            })

            resendOtpTv.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    trackFragmentEvent("US_SBM_resend_from_wrong_otp", emptyArray(), false)
                    viewModel.callgetOtp("1")
                }
            })

            loginOtpField.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    otpNotMatchTv.visibility=View.GONE
                    // Any edit hides the mismatch label. The button enables only at exactly 6
                    // characters, so 5 or 7 characters keep it disabled.
                    confirmRemittanceCta.isEnabled = editable.toString().length == 6
                }
            })

            // The as? cast makes the click do nothing when the host is not a FeatureBaseActivity.
            needMoreHelpCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    (activity as? FeatureBaseActivity)?.let {
                        t_2.h("page",
                            "US_stocks_remittance_confirm_otp_bs",
                            HelpCenterLauncher(it),
                            "us_stock_home")
                    }
                }
            })
        }
    }
}
