/*
 * Turns a successful OpenFragment state into navigation inside the account catalogue activity. An
 * empty name starts the profile activity, and three fixed names swap the matching fragment into
 * the activity's container. Other states, other data types and unknown names are ignored.
 */
package accountstatement

import android.content.Intent
import app.common.format.FragmentNavigator
import `in`.raltanex.R
import feature.stocks.models.response.DwProfileViewState
import feature.stocks.ui.tordaria.profile.TordariaProfileActivity
import feature.stocks.ui.tordaria.profile.accountCatalogue.DwAccountCatalogueActivity
import kotlin.jvm.internal.Lambda
import app.resource.UiState

internal class ProfileStateObserver(
    private val activity: DwAccountCatalogueActivity
) : Lambda<Unit>(1), Function1<UiState<DwProfileViewState>, Unit> {

    override fun invoke(state: UiState<DwProfileViewState>) {
        if (state is UiState.Success<DwProfileViewState>) {
            val data = state.data
            if (data is DwProfileViewState.OpenFragment) {
                if (data.fragmentName.isEmpty()) {
                    val accountCatalogueIntent = Intent(activity, TordariaProfileActivity::class.java)
                    // CLEAR_TOP removes activities stacked above an existing profile activity
                    // instead of adding a second copy, and NEW_TASK lets it start in a new task.
                    accountCatalogueIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(accountCatalogueIntent)
                } else if (data.fragmentName == "TaxDocuments") {
                    FragmentNavigator.navigateTo(
                        activity, TaxDocumentsFragment(),
                        R.id.accountCatalogueActivityContainer, false
                    )
                } else if (data.fragmentName == "AccountStatement") {
                    FragmentNavigator.navigateTo(
                        activity, AccountStatementsFragment(),
                        R.id.accountCatalogueActivityContainer, false
                    )
                } else if (data.fragmentName == "TradeConfirmation") {
                    FragmentNavigator.navigateTo(
                        activity, TradeConfirmationFragment(),
                        R.id.accountCatalogueActivityContainer, false
                    )
                }
            }
        }
    }
}
