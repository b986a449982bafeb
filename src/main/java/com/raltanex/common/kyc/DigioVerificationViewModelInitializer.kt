/*
 * Builds the KycDigioEsignViewModel for the Digio activity from its application and the
 * CommonRepository that getInstance returns.
 */
package com.raltanex.common.kyc

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class DigioVerificationViewModelInitializer(private val activity: DigioEsignVerificationWebActivity) :
    () -> KycDigioEsignViewModel {

    override fun invoke(): KycDigioEsignViewModel = with(activity) {
        // The cast throws if the application is not a BaseApplication.
        val commonRepo = CommonRepository.getInstance(application as BaseApplication)
        KycDigioEsignViewModel(application, commonRepo)
    }
}
