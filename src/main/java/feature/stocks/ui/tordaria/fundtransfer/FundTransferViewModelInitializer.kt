/*
 * Builds a FundTransferViewModel from the activity's Application each time it is invoked, acting
 * as a no-argument factory.
 */
package feature.stocks.ui.tordaria.fundtransfer

import android.app.Application

internal class FundTransferViewModelInitializer(
    private val activity: FundTransferActivity
) : () -> FundTransferViewModel {
    override fun invoke(): FundTransferViewModel {
        val application: Application = activity.application
        return FundTransferViewModel(application)
    }
}
