/*
 * Builds the activity's view model from the application's shared repository, the activity's
 * userConfig and its helper tracker.
 */
package ui.invite.jalbeTo

import com.raltanex.core.BaseApplication
import data.family.FamilyDashboardRepository
import jalbeto.JalbeToAccountDetailsViewModel

class ViewModelCreator(private val activity: JalbeToAccountDetailsActivity) : Function0<Any> {
    override fun invoke(): Any {
        val repo = FamilyDashboardRepository.getInstance(
            (activity.application as BaseApplication).retrofitFactory
        )
        val configProvider = activity.userConfig
        return JalbeToAccountDetailsViewModel(repo, configProvider, activity.helper)
    }
}
