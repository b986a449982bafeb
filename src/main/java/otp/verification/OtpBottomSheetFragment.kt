/*
 * Shows an OTP bottom sheet that requests a code as soon as its view is created, then lets the
 * user verify, resend or ask for help. Its arguments supply a parcelable data object whose flow
 * must be non-empty, or the sheet dismisses itself. The view model is built lazily from the shared
 * repository. The click listeners and the text watcher get the binding and this fragment and call
 * into that view model. An observed UI state toggles the loader and confirm button, restarts the
 * resend countdown, and passes navigation or dismissal on to the callback.
 */
package otp.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.common.format.showFragmentToast
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.resource.UiState
import app.ui.binding.ConfirmOtpBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.model.CommonOtpBottomSheetData
import com.raltanex.common.model.OtpStatusState
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch

class OtpBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set by the host. Every use is a safe call, so without a listener the completion and
     * navigation messages are dropped.
     */
    public var callback: OtpListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Setup and the observer use !!, so they
     * must run inside that window.
     */
    private var binding: ConfirmOtpBottomSheetBinding? = null
    /**
     * Replaced on each send that carries a description. The old timer is cancelled first so two
     * countdowns never write to the same label.
     */
    var resendTimer: ResendCountDownTimer? = null

    /**
     * Created on first access and scoped to this fragment. requireActivity means that first access
     * must happen while the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory({
                val commonRepository =
                    CommonRepository.getInstance((requireActivity().application as BaseApplication))
                CommonOtpViewModel(commonRepository)
            })
        ).get(CommonOtpViewModel::class.java)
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
        // Stopping the timer here keeps onTick from updating views after they are released.
        resendTimer?.cancel()
        resendTimer = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, flowType stays null, and the next check rejects it.
        arguments?.let {
            val data = it.getParcelable<CommonOtpBottomSheetData>(OTP_DATA)
            viewModel.bottomSheetData = data
            viewModel.flowType = data?.flow
        }

        // A missing or empty flow aborts before any listener or observer is attached, so no OTP is
        // requested.
        if (viewModel.flowType.isNullOrEmpty()) {
            dismiss()
            showFragmentToast("Invalid params, Please try later", 0)
            return
        }

        binding!!.run {
            // The title is parsed as HTML. Without a title, the layout's own text stays.
            if (!viewModel.bottomSheetData?.otpTitle.isNullOrEmpty()) {
                title.text = HtmlCompat.fromHtml(
                    viewModel.bottomSheetData?.otpTitle ?: "",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

            // This placeholder stays until a success description replaces it or a failure clears
            // it.
            description.text = "Sending OTP..."

            viewModel.run {
                // The first request passes an empty string. Resends pass countdownStep instead.
                viewModelScope.launch {
                    callGetOtp("")
                }
            }

            // Each listener gets the binding and this fragment so it can reach the shared view
            // model.
            confirmRemittanceCta.setOnClickListener(VerifyOtpClickListener(this, this@OtpBottomSheetFragment))
            resendOtpTv.setOnClickListener(ResendOtpClickListener(this, this@OtpBottomSheetFragment))
            loginOtpField.addTextChangedListener(OtpTextWatcher(this))
            needMoreHelpCta.setOnClickListener(NeedHelpClickListener(this@OtpBottomSheetFragment))
        }

        viewModel.uiStateView.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Idle -> {
                    binding!!.run {
                        // The Idle state blocks confirmation and shows the loader.
                        confirmRemittanceCta.isEnabled = false
                        otpLoader.visibility = View.VISIBLE
                    }
                }
                is UiState.Failure -> {
                    binding!!.run {
                        otpLoader.visibility = View.GONE
                        // Confirm is re-enabled only for exactly six characters, the same rule as
                        // OtpTextWatcher; for example, five characters leave it disabled.
                        confirmRemittanceCta.isEnabled = loginOtpField.text?.length == 6
                        (activity as? FeatureBaseActivity)?.showErrorDialog(
                            it.message,
                            "Error",
                            "Ok"
                        )
                        description.text = ""
                    }
                }
                is UiState.Success -> {
                    binding!!.run {
                        otpLoader.visibility = View.GONE
                        confirmRemittanceCta.isEnabled = loginOtpField.text?.length == 6
                        // The cast is unchecked, so any other payload type throws
                        // ClassCastException.
                        val otpStatus = it.data as OtpStatusState
                        // Only a non-empty description counts as a send: it updates the text,
                        // shows a toast and restarts the countdown. Otherwise the running timer is
                        // left alone.
                        if (!otpStatus.otpSentDesc.isNullOrEmpty()) {
                            description.text = otpStatus.otpSentDesc
                            if (otpStatus.otpResent == true) {
                                showFragmentToast("OTP resent successfully", 0)
                            } else {
                                showFragmentToast("OTP sent successfully", 0)
                            }
                            with(resendOtpTv) {
                                resendTimer?.cancel()
                                resendTimer = null
                                // The lengths come from the view model. With a 30000 ms timeout
                                // and a 1000 ms tick, the label counts down from 30.
                                resendTimer = ResendCountDownTimer(
                                    this@OtpBottomSheetFragment,
                                    this@with,
                                    viewModel.resendTimeoutMillis,
                                    viewModel.tickIntervalMillis
                                )
                                resendTimer?.start()
                            }
                        }
                        // The navigation string is handed to the host and not acted on here.
                        if (!otpStatus.navigateToNav.isNullOrEmpty()) {
                            callback?.onMessage(otpStatus.navigateToNav)
                        }
                        // Dismissal runs after the callback, so the host sees the message first.
                        if (otpStatus.dismissDialog == true) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the parcelable sheet data is read from the arguments.
         */
        const val OTP_DATA = "OTP_DATA"
    }
}
