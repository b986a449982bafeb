/*
 * Turns portfolio list actions into view-model state changes or navigation for the RenveMex
 * permissions activity. An email pick shows the delink sheet, a refresh opens the safe-and-secure
 * screen, and a portfolio pick sends a sync update through the view model.
 */
package com.raltanex.android.ui.permissions

import androidx.lifecycle.viewModelScope
import android.content.Intent
import com.raltanex.common.model.GmailData
import com.raltanex.common.model.RenveMexPayloadResponse
import com.raltanex.common.model.PortfolioDetail
import kotlinx.coroutines.launch
import app.ui.listeners.PortfolioCallback
import talsaria.PermissionState
import talsaria.UpdateSyncPermissionLambda

class ManagePermissionsCallbacks(
    private val activity: RenveMexManagePermissionActivity
) : PortfolioCallback {

    override fun onEmailSelected(item: GmailData) {
        activity.account?.apply {
            val viewModel = activity.viewModel
            // A null account, or any status other than 1, does nothing.
            if (status == 1) {
                viewModel.mutableState.setValue(PermissionState.ShowDelinkSheet(this, item))
            }
        }
    }

    override fun onRefresh() {
        activity.startActivity(Intent(activity, RenveMexSafeAndSecureActivity::class.java))
    }

    override fun onPortfolioSelected(position: Int, item: PortfolioDetail) {
        // Flips the item's flag. For example, a null investmentTypeId, a null investment_type and
        // sync_permission true give id 0, investment_types [0] and sync_permission false.
        val payload = RenveMexPayloadResponse(
            id = activity.investmentTypeId?.toInt() ?: 0,
            investment_types = listOf(item.investment_type ?: 0),
            sync_permission = !item.sync_permission
        )
        val viewModel = activity.viewModel
        // Loading is published before the update coroutine starts.
        viewModel.mutableState.setValue(PermissionState.Loading)
        viewModel.viewModelScope.launch(block = UpdateSyncPermissionLambda(viewModel, payload, item, position, null))
    }
}
