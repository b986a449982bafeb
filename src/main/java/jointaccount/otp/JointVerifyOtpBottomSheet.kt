/*
 * Shows a bottom sheet where the user types a six-digit code sent to a mobile number, and can
 * request that code as soon as the sheet opens. The host must set countryCode, mobile, accountId,
 * autoSendOtp and onSuccess before the view is created. onCreateView builds the binding by hand.
 * onViewCreated wires the close and resend taps and attaches a PinTextWatcher, which reads
 * binding, apiService and accountId and calls showProgress, hideProgress and onSuccess.
 * generateOtp requests a code through the repository, disabling input while it waits and showing
 * any error text.
 */
package jointaccount.otp

import analytics.trackFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.BottomSheetVerifyOtpBinding
import app.common.view.DebouncedClickListener
import app.data.coroutines.AccountTypeRepository
import app.dialogs.BaseBottomSheet
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.accounttype.JointResendOtpRequest
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import `in`.raltanex.R

class JointVerifyOtpBottomSheet : BaseBottomSheet() {

    /**
     * Public because PinTextWatcher verifies through it; both repositories resolve lazily from the
     * application's retrofit factory, so first use needs an attached activity.
     */
    val apiService: AccountTypeRepository by lazy { AccountTypeRepository.getInstance((requireActivity().application as BaseApplication).retrofitFactory) }
    private val otpApi: AccountTypeRepository by lazy { AccountTypeRepository.getInstance((requireActivity().application as BaseApplication).retrofitFactory) }
    /**
     * Read when the sheet opens or a code is requested; reading before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryCode: String
    lateinit var mobile: String
    var accountId: Int = 0
    var autoSendOtp: Boolean = false
    /**
     * Called by PinTextWatcher after a successful verification, just before the sheet is
     * dismissed.
     */
    lateinit var onSuccess: () -> Unit
    /**
     * Optional, and invoked only from the close icon.
     */
    var onClose: (() -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every `!!` access here and in
     * PinTextWatcher depends on the view existing.
     */
    var binding: BottomSheetVerifyOtpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {

        val v: View = inflater.inflate(R.layout.bottom_sheet_verify_otp, root, false)

        // Each required child must exist; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(v, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))

        // The title is only checked for presence and is not passed into the binding.
        requireChild<TextView>(R.id.bottomSheetTitle)
        val btCta = requireChild<MaterialButton>(R.id.btCta)
        val ivClose = requireChild<ImageView>(R.id.ivClose)
        val pinView = requireChild<PinView>(R.id.pinView)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val tvError = requireChild<TextView>(R.id.tvError)
        val tvOtpSent = requireChild<TextView>(R.id.tvOtpSent)
        val tvResend = requireChild<TextView>(R.id.tvResend)

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        binding = BottomSheetVerifyOtpBinding(
            v as LinearLayout,
            btCta,
            ivClose,
            pinView,
            progress,
            tvError,
            tvOtpSent,
            tvResend
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The 500 ms debounce stops rapid repeat taps from dismissing twice.
        binding!!.ivClose.setOnClickListener(object : DebouncedClickListener(500L) {

            override fun onDebouncedClick(v: View) {
                trackFragment("Joint OTP Verification closed")
                dismiss()
                onClose?.invoke()
            }
        })

        binding!!.tvResend.setOnClickListener(object :
            DebouncedClickListener(500L) {

            override fun onDebouncedClick(v: View) {
                lifecycleScope.launch {
                    trackFragment("Joint Resend OTP clicked")

                    // Passing true sends flag 1, marking the request as a resend.
                    generateOtp(true)
                }
            }
        })


        // generate OTP
        lifecycleScope.launch {
            binding!!.tvOtpSent.text = getString(R.string.joint_otp_sent_to_mobile, mobile)
            // Back press or outside tap can dismiss the sheet only when a code is sent
            // automatically.
            isCancelable = autoSendOtp
            if (autoSendOtp)
                generateOtp()

            // This runs in the same coroutine after generateOtp returns, so with autoSendOtp the
            // watcher is attached only once the first request finishes.
            binding!!.pinView.addTextChangedListener(PinTextWatcher(this@JointVerifyOtpBottomSheet))
        }
    }

    private suspend fun generateOtp(resendOtp: Boolean = false) {
        showProgress()
        val response = otpApi.resendJointOtp(accountId, JointResendOtpRequest(countryCode, mobile, if (resendOtp) 1 else 0))

        // If the sheet is no longer visible when the reply arrives, all UI updates are skipped,
        // including hideProgress.
        if (!isVisible) return

        // An error shows its message, and success clears the text; the error view's visibility is
        // not changed here.
        if (response is Result.Error) {
            binding!!.tvError.text = response.error.message
        } else {
            binding!!.tvError.text = ""
        }
        hideProgress()
    }

    /**
     * This reverses showProgress, and PinTextWatcher also calls the pair around verification.
     */
    fun hideProgress() {
        binding!!.tvResend.isEnabled = true
        binding!!.btCta.isEnabled = true
        binding!!.pinView.isEnabled = true
        binding!!.progress.visibility = View.GONE
    }

    fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
        binding!!.tvResend.isEnabled = false
        binding!!.btCta.isEnabled = false
        binding!!.pinView.isEnabled = false
    }

    companion object {

        /**
         * PinTextWatcher enables the button and submits only when the entered length equals this.
         */
        const val OTP_LENGTH = 6
    }
}
