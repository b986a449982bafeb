/*
 * Shows the OTP loader and disables the confirm button when loading is true, reverses both on
 * false and ignores null; the fragment's binding must be non-null whenever this runs.
 */
package app.stocks.withdrawal

import android.view.View

class LoaderVisibilityObserver(private val fragment: OtpBottomSheetFragment) :
    (Boolean?) -> Unit {

    override fun invoke(isLoading: Boolean?) {
        if (isLoading == true) {
            fragment.binding!!.otpLoader.visibility = View.VISIBLE
            fragment.binding!!.confirmRemittanceCta.isEnabled = false
        } else if (isLoading == false) {
            fragment.binding!!.otpLoader.visibility = View.GONE
            fragment.binding!!.confirmRemittanceCta.isEnabled = true
        }
    }
}
