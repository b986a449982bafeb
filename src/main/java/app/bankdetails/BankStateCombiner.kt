/*
 * Merges the basic profile, the advanced profile and the bank-list load state into one Triple. The
 * two profiles are passed through unchanged.
 */
package app.bankdetails

import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import app.resource.UiState

object BankStateCombiner : Function3<UserProfileBasic?, UserProfileAdvanced?, UiState<List<BankDetailsResponse>>?, Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?>> {
    override fun invoke(basic: UserProfileBasic?, advanced: UserProfileAdvanced?, bankState: UiState<List<BankDetailsResponse>>?): Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?> {
        // Only a UiState.Success gives a list. A failure, any other state or a null state gives a
        // null third element, so a failed load looks the same as one that has not finished.
        return Triple(
            first = basic,
            second = advanced,
            third = (bankState as? UiState.Success<List<BankDetailsResponse>>)?.data
        )
    }
}
