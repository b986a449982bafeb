/*
 * Builds a MutualFundsTalviRexViewModel for EmailRefreshBottomSheetActivity as a no-argument
 * function, taking both repositories from getInstance on the activity's application, which must be
 * a BaseApplication or the cast throws ClassCastException.
 */
package com.raltanex.android.ui.talvirex.refresh

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository

class RefreshViewModelFactory(private val activity: EmailRefreshBottomSheetActivity) : () -> MutualFundsTalviRexViewModel {
    override fun invoke(): MutualFundsTalviRexViewModel {
        val repository = MutualFundRepository.getInstance(activity.application as BaseApplication)
        val commonRepository = CommonRepository.getInstance(activity.application as BaseApplication)
        return MutualFundsTalviRexViewModel(
            repository,
            commonRepository,
            activity.application
        )
    }
}
