package app.stocks.withdrawal

import android.view.View

class LoaderVisibilityObserver(private val fragment: OtpBottomSheetFragment) :
    (Boolean?) -> Unit {

    /**
     * Null leaves the views as they are; the CTA stays disabled while loading.
     */
    override fun invoke(isLoading: Boolean?) {
        if (isLoading == true) {
            fragment.binding.loader.visibility = View.VISIBLE
            fragment.binding.remittanceCta.isEnabled = false
        } else if (isLoading == false) {
            fragment.binding.loader.visibility = View.GONE
            fragment.binding.remittanceCta.isEnabled = true
        }
    }
}
