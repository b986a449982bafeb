package com.raltanex.common.kyc

import android.widget.Toast
import app.common.format.showToast
import app.resource.UiState
import com.raltanex.common.model.KycRoutingNavStates

class KycRoutingNavObserver(val activity: KycRoutingActivity) : (UiState) -> Unit {
    override fun invoke(uiState: UiState) {
        when (uiState) {
            is UiState.Success<*> -> {
                activity.dismissProgressBar()
                // Success data must be KycRoutingNavStates, or this cast throws.
                val navStates = uiState.data as KycRoutingNavStates
                val navLink = navStates.navlink
                if (!navLink.isNullOrEmpty()) {
                    // With no launcher nothing is launched and the activity stays open.
                    activity.activityResultLauncher?.let { launcher ->
                        activity.launchViewIntent(navLink, launcher, activity.packageName)
                    }
                } else {
                    // An empty or missing navlink ends the activity.
                    activity.finishAfterTransition()
                }
            }
            is UiState.Failure ->{
                activity.showToast(uiState.message, Toast.LENGTH_SHORT)
                activity.dismissProgressBar()
                activity.finish()
            }
            else -> activity.dismissProgressBar()
        }

    }
}
