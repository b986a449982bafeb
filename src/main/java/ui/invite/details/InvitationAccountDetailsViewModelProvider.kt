/*
 * Supplies LambdaViewModelFactory with a view model built from a FamilyDashboardRepository on the
 * application's retrofitFactory and the activity's tracker.
 */
package ui.invite.details

import com.raltanex.core.BaseApplication
import data.family.FamilyDashboardRepository
import obsalio.InvitationAccountDetailsViewModel

class InvitationAccountDetailsViewModelProvider(private val activity: InvitationAccountDetailsActivity): () -> InvitationAccountDetailsViewModel {
    /**
     * Requires application to be a BaseApplication, otherwise the cast throws.
     */
    override fun invoke() = InvitationAccountDetailsViewModel(
        repository = FamilyDashboardRepository.getInstance((activity.application as BaseApplication).retrofitFactory),
        accountsTracker = activity.dependencies
    )
}
