/*
 * Keeps the root private and exposes it only through getRoot, while the nine child views are
 * public read-only properties set once in the constructor.
 */
package binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.chaos.view.PinView

/**
 * Views of R.layout.login_otp_fragment. LoginOtpFragment looks them up itself and hands them in.
 */
class LoginOtpBinding(
    private val root: ConstraintLayout,
    val codeNotReceived: TextView,
    val enterOtpText: TextView,
    val ivLogo: LottieAnimationView,
    val ivLogoEnd: LottieAnimationView,
    val loginOtpField: PinView,
    val loginOtpSentMessage: TextView,
    val loginTermsText: TextView,
    val otpWaitingMessage: TextView,
    val retryTimer: TextView
) : ViewBinding {
    /**
     * Narrows ViewBinding's return type to ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = root
}
