/*
 * Supplies FederalKycActivity's view model: each invoke builds a new FederalKycViewModel from a
 * fresh SessionKeyManager, the activity's userConfig and the application's tracker.
 */
package com.raltanex.common.federal

import app.auth.SessionKeyManager
import com.raltanex.core.BaseApplication
import federal.kyc.FederalKycViewModel

class FederalKycViewModelFactory(val activity: FederalKycActivity) : () -> Any {

    override fun invoke(): Any {
        val application = activity.application
        // Throws ClassCastException unless the application is a BaseApplication.
        val tracker = (application as BaseApplication).tracker
        val userConfig = activity.userConfig
        val sessionKeyManager = SessionKeyManager(activity)
        return FederalKycViewModel(
                sessionKeyManager,
                userConfig,
                tracker
                )
        }
    }
