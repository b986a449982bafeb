/*
 * Wraps SyncingDialogData so a screen event can carry a syncing dialog.
 */
package broker.connect.ui

import feature.stocks.models.response.SyncingDialogData

data class SyncingDialog(val data: SyncingDialogData)
