/*
 * Builds the view-model factory from the activity's application, which is cast to BaseApplication;
 * the cast throws if the application is another type.
 */
package feature.rewards.view.activity.rewards

import com.raltanex.core.BaseApplication
import feature.rewards.viewmodel.rewards.RewardsVoucherViewModelFactory

class AppCoreSupplier(private val activity: RewardVouchersViewAllActivity) : () -> RewardsVoucherViewModelFactory {
    override fun invoke(): RewardsVoucherViewModelFactory {
        val app = activity.application as BaseApplication
        return RewardsVoucherViewModelFactory(app)
    }

}
