/*
 * Fills FamilyActivity's list by fetching linked accounts and adding the unverified ones under
 * their own subtitle. It then adds the profile's individual members and, for the family head, an
 * admin note, and swaps the adapter contents in one step. A failed fetch only drops the unverified
 * section.
 */
package app.family

import android.view.View
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.getLinkedAccountsData
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun FamilyActivity.loadDataIntoUi() {
    binding.progress.visibility = View.VISIBLE
    val items = ArrayList<FamilyListItem>()
    val repository = AccountTypeRepository.getInstance((application as BaseApplication).retrofitFactory)
    when (val response = RemoteSource.safeApiCall {
        repository.getLinkedAccountsData()
    }) {
        is Result.Success -> {
            // isNullOrEmpty over the whole chain treats a missing body, missing familyMembers or
            // an empty list alike, so no subtitle appears without rows under it.
            val hasUnverified = !response.data.data?.familyMembers?.unverified.isNullOrEmpty()
            if (hasUnverified) {
                items.add(FamilyListItem.Subtitle("Unverified A/c"))
                val unverified = response.data.data?.familyMembers?.unverified
                unverified?.forEach {
                    items.add(FamilyListItem.Family(it))
                }
            }
        }
        else -> {
            /* Can ignore if error */
        }
    }
    binding.progress.visibility = View.GONE
    items.add(FamilyListItem.Subtitle("Family Member"))
    // Only members whose type is exactly "Individual" are listed; a null profile adds no rows,
    // though the subtitle above is still shown.
    items.addAll(userProfile?.familyMembers?.filter { it.type == "Individual" }?.map { FamilyListItem.Family(it) }.orEmpty())
    // A null profile or a user who is not the head both fall to the else branch and hide the FAB.
    if (userProfile?.isLoggedInUserHead(getAppComponent().getLoginMemberId()) == true) {
        items.add(FamilyListItem.Subtitle("You're the admin of the family and you can add members to your family"))
    } else {
        binding.fab.visibility = View.GONE
    }
    with(familyAdapter) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
