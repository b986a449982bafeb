/*
 * Implements the list callbacks against the activity's view model: retry reloads data, add and
 * edit become ListAction events on the view model's event holder, and item selection opens a
 * delete confirmation dialog.
 */
package feature.aif.ui.list

import aif.api.AifType
import app.dialogs.CommonDialogBuilder
import otherasset2.DeleteConfirmDialog
import otherasset2.OtherAssetActions

class AssetListListener(private val activity: OtherAssetAnalysisActivity) :
    OtherAssetActions {

    override fun onRetryClicked() {
        activity.viewModel.refreshData()
    }

    override fun onItemSelected(data: OtherAssetViews) {
        // Only AIF entries get a named asset label in the delete confirmation
        when (data.type) {
            AifType.AIF.type -> "AIF"
            else -> ""
        }.let {
            CommonDialogBuilder(
                activity,
                DeleteConfirmDialog(it, activity, data)
            ).create().show()
        }
    }

    override fun onItemDeleted(data: OtherAssetViews) {
        // Posts an EditInvestment carrying the item; MenuClickListener calls this from the edit
        // menu entry.
        activity.viewModel.mutableEvents.value = ListAction.EditInvestment(data = data)
    }

    override fun onAddInvestmentClicked() {
        activity.viewModel.mutableEvents.value = ListAction.AddInvestment(type = activity.viewModel.assetType)
    }
}
