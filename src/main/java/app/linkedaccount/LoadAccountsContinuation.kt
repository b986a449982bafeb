/*
 * Builds the linked-accounts list: a subtitle, then a family-member entry, then a joint-account
 * entry, published through viewModel.mutableAccounts. load first fetches linked-account data to
 * count unverified family members. It then counts family and joint members from the profile. Each
 * entry shows counts in DATA state, or ERROR when unverified family members exist, or an
 * invitation to add members in EMPTY state. Nothing is published when profile is null.
 */
package app.linkedaccount

import `in`.raltanex.R
import com.raltanex.android.ui.profile.accounts.linked.AccountListItem
import com.raltanex.android.ui.profile.accounts.linked.AccountTypeViewModel
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.data.coroutines.getLinkedAccountsData

internal class LoadAccountsContinuation(private val viewModel: AccountTypeViewModel, private val profile: UserProfileAdvanced?) {

    suspend fun load() {
        var unverifiedFamilyMembers = 0
        // A failed call leaves unverifiedFamilyMembers at 0, so the family entry is then built
        // from the profile alone.
        val linkedRes = RemoteSource.safeApiCall { viewModel.accountTypeRepository.getLinkedAccountsData() }
        linkedRes.run {
            if (linkedRes is Result.Success) unverifiedFamilyMembers =
                linkedRes.data.data?.familyMembers?.unverified?.size ?: 0
        }
        profile?.run {
            val options = mutableListOf<AccountListItem>()
            options.add(AccountListItem.Subtitle(viewModel.getStringRes(R.string.text_linked_accounts)))

            var unverifiedAccounts = 0
            var familyMembers = 0
            var joinMembers = 0
            // A member flagged both as family and as joint counts only as family, because the
            // family check comes first. Members with neither flag are skipped.
            this.familyMembers?.forEach {
                if (it.isFamilyMember) familyMembers++
                else if (it.isJoinAccount) {
                    if (unverifiedAccounts == 0 && (!it.isMobileVerified || !it.isEmailVerified || !it.isInvestmentReady || !it.isRiskProfileCompleted)) unverifiedAccounts++
                    joinMembers++
                }
            }
            // The family entry shows data when either source has members. For example, 2 profile
            // family members and 1 unverified give the title "2 members, 1 unverified" in ERROR
            // state, while 0 and 3 give "3 unverified".
            if (familyMembers + unverifiedFamilyMembers > 0) {
                // Each part is empty when its count is zero, and the also block adds the comma
                // only when both parts are present.
                var title = familyMembers.takeIf { it > 0 }?.run { "$familyMembers members" } ?: ""
                val unverifiedMessage = unverifiedFamilyMembers.takeIf { it > 0 }
                    ?.run { "$unverifiedFamilyMembers unverified" }
                    ?.also {
                        title = if (title.isEmpty()) it else "$title, $it"
                    } ?: ""
                options.add(
                    AccountListItem.AccountType(
                        "Individual",
                        R.drawable.ic_family,
                        viewModel.getStringRes(R.string.account_type_family_member),
                        title,
                        if (unverifiedMessage.isNullOrBlank()) AccountListItem.AccountType.AccountState.DATA else AccountListItem.AccountType.AccountState.ERROR,
                        unverifiedMessage
                    )
                )
            } else {
                options.add(
                    AccountListItem.AccountType(
                        "Individual",
                        R.drawable.ic_family,
                        viewModel.getStringRes(R.string.account_type_family_member),
                        "Add family members",
                        state = AccountListItem.AccountType.AccountState.EMPTY
                    )
                )
            }
            // The joint entry never takes ERROR state; it is either a member count or the add
            // prompt.
            if (joinMembers > 0) {
                options.add(
                    AccountListItem.AccountType(
                        "Joint",
                        R.drawable.ic_joint_account,
                        viewModel.getStringRes(R.string.account_type_joint),
                        "$joinMembers members",
                        state = AccountListItem.AccountType.AccountState.DATA
                    )
                )
            } else {
                options.add(
                    AccountListItem.AccountType(
                        "Joint",
                        R.drawable.ic_joint_account,
                        viewModel.getStringRes(R.string.account_type_joint),
                        "Add joint accounts",
                        state = AccountListItem.AccountType.AccountState.EMPTY
                    )
                )
            }

            // The whole list replaces any earlier one at once, in the order subtitle, family,
            // joint.
            viewModel.mutableAccounts.value = options
        }
    }
}
