/*
 * Watches the PinView text and, once six characters are present, hides the keyboard and submits
 * the code for verification. It acts only through the sheet's members: binding, apiService,
 * accountId, showProgress, hideProgress, onSuccess and dismiss. After the verify call it syncs the
 * user profile whatever the outcome. It then either shows the error and keeps the sheet open, or
 * calls onSuccess and dismisses.
 */
package jointaccount.otp

import analytics.trackFragment
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.common.format.showFragmentToast
import app.common.view.SimpleTextWatcher
import app.data.coroutines.UserRepository
import com.raltanex.common.model.accounttype.JointVerifyOtpRequest
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch

class PinTextWatcher(private val sheet: JointVerifyOtpBottomSheet) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val otp = sheet.binding!!.pinView.text.toString().trim().toString()
        // The button is enabled only at exactly OTP_LENGTH characters; for example, five
        // characters disables it.
        sheet.binding!!.btCta.isEnabled = sheet.binding!!.pinView.length() == JointVerifyOtpBottomSheet.OTP_LENGTH
        if (sheet.binding!!.pinView.length() == JointVerifyOtpBottomSheet.OTP_LENGTH) {
            val context = sheet.requireContext()
            // The keyboard is hidden only when the context is an Activity that has a focused view.
            val view = (context as? Activity)?.currentFocus
            if (view != null) {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            /**
             *   Validate
             */
            val maybeError = when {
                // Validation yields a toast message, or null when the code may be sent.
                otp.isBlank() -> {
                    "Cannot be blank"
                }
                otp.length < 6 -> {
                    "Enter 6 digit OTP"
                }
                else -> {
                    null
                }
            }
            if (maybeError != null) {
                sheet.showFragmentToast(maybeError, Toast.LENGTH_SHORT)
            }
            else {
                // Launching on the sheet's lifecycleScope ties the request to the sheet's
                // lifecycle.
                sheet.lifecycleScope.launch {

                    sheet.trackFragment("Joint Verify mobile clicked")

                    /**
                     * Make network call
                     */
                    sheet.showProgress()
                    // The code is sent as an Int, so non-numeric text becomes 0 and leading zeros
                    // drop, for example "012345" becomes 12345.
                    val jointResponse = sheet.apiService.verifyJointMobile(
                        sheet.accountId, JointVerifyOtpRequest(otp.toIntOrNull() ?: 0)
                    )

                    // The profile sync runs after both success and failure, before progress is
                    // hidden.
                    UserRepository.getInstance(sheet.requireActivity().application as BaseApplication).syncUserProfile()

                    /**
                     * Use jointResponse
                     */
                    sheet.hideProgress()
                    // On error the message becomes visible and the sheet stays open so the user
                    // can edit the code.
                    if (jointResponse is Result.Error) {
                        sheet.binding!!.tvError.text = jointResponse.error.message
                        sheet.binding!!.tvError.visibility = View.VISIBLE
                    } else {
                        sheet.binding!!.tvError.visibility =
                            View.GONE
                        // onSuccess runs before dismiss is requested.
                        sheet.onSuccess.invoke()
                        sheet.dismiss()
                    }
                }
            }
        }
    }
}
