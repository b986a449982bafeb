/*
 * Builds a new LivelinessCheckViewModel on each call, backed by the CommonRepository obtained from
 * the activity's application; that application must be a BaseApplication or the cast throws.
 */
package com.raltanex.common.kyc.kycliveliness

import app.data.coroutines.CommonRepository
import app.kyc.liveliness.LivelinessCheckViewModel
import com.raltanex.core.BaseApplication

class LivelinessPresenterProvider(private val activity: LivelinessCheckActivity) : () -> LivelinessCheckViewModel {
    override fun invoke(): LivelinessCheckViewModel {
        val commonRepository = CommonRepository.getInstance(activity.application as BaseApplication)
        return LivelinessCheckViewModel(commonRepository)
    }
}
