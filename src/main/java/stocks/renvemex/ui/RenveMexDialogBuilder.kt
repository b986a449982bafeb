/*
 * Fills a cancelable dialog with the title, message and button text of a successful Firebase
 * dialog config. The positive button starts sign-in.
 */
package stocks.renvemex.ui

import app.actions.FirebaseDialogConfig
import app.dialogs.CommonDialogBuilder
import app.resource.UiState
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity

class RenveMexDialogBuilder(
	private val state: UiState<FirebaseDialogConfig>,
	private val activity: InvestmentsRenveMexActivity
) : (CommonDialogBuilder) -> Unit {
	override fun invoke(builder: CommonDialogBuilder) {
		// The cast throws ClassCastException unless state is a Success.
		val config = (state as UiState.Success<FirebaseDialogConfig>).data
		builder.run {
			title = config.title
			isCancelable = true
			content = config.message
			setPositiveButton(config.cta) {
				RenveMexDismissAction(activity).invoke()
			}
		}
	}
}
