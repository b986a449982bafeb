/*
 * Observes routing UI states and either opens the returned nav link for a result or closes the
 * activity, hiding the progress bar in every case.
 */
package com.raltanex.common.kyc

import app.resource.UiState
import com.raltanex.common.model.KycRoutingNavStates

class KycRoutingNavObserver(val activity: KycRoutingActivity) : (UiState<*>) -> Unit {
    override fun invoke(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Success<*> -> {
                activity.hideProgressBar()
                // Unchecked cast: Success data of any other type throws ClassCastException.
                val navStates = uiState.data as KycRoutingNavStates
                val navLink = navStates.navlink
                if (!navLink.isNullOrEmpty()) {
                    // With no launcher set, nothing opens and the activity stays open.
                    activity.activityResultLauncher?.let { launcher ->
                        activity.openUrlForResult(navLink, launcher, activity.packageName)
                    }
                } else {
                    activity.finishAfterTransition()
                }
            }
            is UiState.Failure ->{
                activity.showToast(uiState.message)
                activity.hideProgressBar()
                activity.finish()
            }
            else -> activity.hideProgressBar()
        }

    }
}
