/*
 * Supplies the video-KYC view model on demand, wiring it to the CommonRepository obtained from the
 * activity's BaseApplication.
 */
package com.raltanex.common.kyc

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository

class FederalVkycViewModelFactory(
    private val activity: FederalVkycWebActivity
) : () -> FederalVkycViewModel {
    override fun invoke(): FederalVkycViewModel =
        FederalVkycViewModel(
            CommonRepository.getInstance(
                activity.application as BaseApplication
            )
        )
}
