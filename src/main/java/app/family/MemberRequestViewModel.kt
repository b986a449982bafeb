/*
 * Holds the invite repository and the invites state that fetchInvites writes and the requests
 * screen observes, and invitesLiveData refers to that same object.
 */
package app.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.AccountTypeRepository
import app.resource.UiState
import com.raltanex.common.model.accounttype.Invite

class MemberRequestViewModel(val accountTypeRepo: AccountTypeRepository) : ViewModel() {
    val invites = MutableLiveData<UiState<List<Invite>>>()
    val invitesLiveData = invites
}
