/*
 * Creates the MutualFundsTalviRexViewModel from the activity with repositories from getInstance;
 * the application must be a BaseApplication, or the cast throws ClassCastException.
 */
package com.raltanex.android.ui.talvirex.refresh

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import feature.mutualfunds.data.MutualFundRepository

class ViewModelFactoryLambda(private val activity: MutualFundsTalviRexActivity) : Function0<MutualFundsTalviRexViewModel> {
    override fun invoke(): MutualFundsTalviRexViewModel {
        return MutualFundsTalviRexViewModel(
            MutualFundRepository.getInstance(activity.application as BaseApplication),
            CommonRepository.getInstance(activity.application as BaseApplication),
            activity.application
        )
    }
}
