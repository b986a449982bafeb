/*
 * Shows the config dialog when a Success state arrives. Idle, Failure and any other state are
 * ignored.
 */
package stocks.renvemex.ui

import app.actions.FirebaseDialogConfig
import app.dialogs.CommonDialogBuilder
import app.resource.UiState
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity

class RenveMexEventHandler(private val activity: InvestmentsRenveMexActivity) :
	(UiState<Any>) -> Unit {
	override fun invoke(state: UiState<Any>) {
		when (state) {
			is UiState.Success<*> -> {
				// The cast is unchecked, so the payload type is checked only when
				// RenveMexDialogBuilder reads its fields.
				CommonDialogBuilder(
					activity,
					RenveMexDialogBuilder(
						state as UiState<FirebaseDialogConfig>,
						activity
					)
				).create().show()
			}
			is UiState.Idle -> {
			}
			is UiState.Failure -> {
			}
			else -> {}
		}
	}
}
