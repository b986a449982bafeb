package feature.mutualfunds.ui.liquidtofd

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.resource.UiState
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchResponse

/** What the switch and redeem requests report to the liquid-fund-to-FD screens. */
sealed class DispatchEvent {
    object OnLoading : DispatchEvent()
    data class OnData(val data: LiquidFundToFdSwitchConfirmResponse.Data?) : DispatchEvent()
    data class OnResult(val result: Either<LiquidFundToFdSwitchConfirmResponse.Data?>) : DispatchEvent()
}

/** A request's outcome: its data, or the error message. */
sealed class Either<out T> {
    data class Data<out T>(val data: T) : Either<T>()
    data class Error(val message: String?) : Either<Nothing>()
}

/** Shows the generic error card; its button (and nothing else) runs [onClose]. */
fun Activity.showErrorCard(onClose: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("Error")
        .setMessage("Something went wrong. Please try again later.")
        .setCancelable(false)
        .setPositiveButton("Ok") { _, _ -> onClose() }
        .show()
}

/** The switch answer's data as the switch screen checks it: empty unless the load succeeded with data. */
class DisplayData(val data: feature.mutualfunds.ui.liquidtofd.model.Data?) {
    val isEmpty: Boolean get() = data == null
}

val UiState<LiquidFundToFdSwitchResponse>.displayData: DisplayData
    get() = DisplayData((this as? UiState.Success<LiquidFundToFdSwitchResponse>)?.data?.data)
