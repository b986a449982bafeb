package app.stocks.foreignorder

import android.view.View
import app.common.format.showFragmentToast
import app.common.view.show
import com.google.android.material.bottomsheet.BottomSheetDialog
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailCancelOrderViewState

internal class CancelOrderStateObserver(
    private val sheet: CancelOrderBottomSheet
) : Function1<TradeDetailCancelOrderViewState, Unit> {

    override fun invoke(state: TradeDetailCancelOrderViewState) {
        // The binding must be non-null, so states may only arrive while the sheet's view exists.
        val binding = sheet.binding!!
        val ctaButton = binding.primaryButton
        val ctaLoader = binding.progressBar
        // A null showProgress counts as not loading.
        if(state.showProgress == true) {
            show(ctaLoader)
            ctaButton.isEnabled = false
            (sheet.dialog as? BottomSheetDialog)?.setCancelable(false)
            (sheet.dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(false)
        } else {
            ctaLoader.visibility = View.INVISIBLE
            ctaButton.isEnabled = true
            (sheet.dialog as? BottomSheetDialog)?.setCancelable(true)
            (sheet.dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(true)
        }
        if (state.errorMessage.isNullOrEmpty() == false) {
            sheet.showFragmentToast(state.errorMessage, 0)
        }
        if (state.isSuccess == true) {
            sheet.callback?.onSuccess()
            sheet.dismiss()
        }
    }
}
