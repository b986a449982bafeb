/*
 * Holds state for a Gmail-linking screen. On creation it fetches the connected Gmail accounts and
 * turns a successful response into an account list, an AssureState and UI events, all exposed as
 * LiveData. source and connectedEmail are read only when the response arrives, so their values at
 * that moment decide the outcome. Only the "mutual_funds" source, with an email the response
 * reports as connected, reaches Assured, after a statement request succeeds.
 */
package talsaria

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.common.model.Account
import com.raltanex.common.model.ConnectedGmailResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.data.MutualFundRepository
import kotlinx.coroutines.launch

class GmailLinkViewModel(
	private val userRepo: UserRepository,
	private val mutualFundRepo: MutualFundRepository,
	private val commonRepo: CommonRepository,
	application: BaseApplication
) : AndroidViewModel(application) {

	private val connectionState = MutableLiveData<AssureState>()
	/**
	 * distinctUntilChanged drops consecutive states that compare equal; whether two Pending()
	 * instances count as equal depends on AssureState's equals.
	 */
	val connectionStateLiveData = connectionState.distinctUntilChanged()

	private val uiEvents = MutableLiveData<ConnectState>()
	val uiEventsLiveData: MutableLiveData<ConnectState> = uiEvents

	private val accounts = MutableLiveData<List<Account>>()
	val accountsLiveData: MutableLiveData<List<Account>> = accounts

	/**
	 * With the default "profile", any non-empty account list ends in NotAssured.
	 */
	var source: String = "profile"
	var connectedEmail: String? = null

	init {
		uiEventsLiveData.value = ConnectState.Connected
		viewModelScope.launch {
			val result = userRepo.getConnectedGmailAccounts()
			if (result is Result.Success) {
				// Only Success results are handled; any other result leaves connectionState
				// without a value.
				onGmailConnectionResult(result.data, true)
			}
		}
	}

	private suspend fun onGmailConnectionResult(
		response: ConnectedGmailResponse,
		shouldFetchElectronicData: Boolean
	) {
		// Accounts are published before any state check, so observers receive the list on every
		// path, empty when data is null.
		accounts.value = response.data ?: emptyList()
		if (response.data.isNullOrEmpty()) {
			connectionState.value = AssureState.Pending()
			return
		}
		if (source != "mutual_funds") {
			connectionState.value = AssureState.NotAssured
			return
		}
		val email = connectedEmail
		if (email == null || !response.isEmailConnected(email)) {
			connectionState.value = AssureState.Pending()
			return
		}
		// init passes true, so the first load goes on to request the statement.
		if (!shouldFetchElectronicData) {
			connectionState.value = AssureState.Assured(connectedEmail)
			return
		}
		uiEvents.value = ConnectState.Connected
		when (val result = mutualFundRepo.generateKarvyStatement(listOf(connectedEmail!!))) {
			is Result.Success -> {
				connectionState.value = AssureState.Assured(connectedEmail)
			}
			is Result.Error -> {
				// On failure only an error event is emitted; connectionState keeps its previous
				// value.
				showError(result.error.message)
			}
			else -> {
				showError("Something went wrong. Please try again later.")
			}
		}
		uiEvents.value = ConnectState.Loading
	}

	fun showError(message: String?) {
		// Both values are set in a row, so active observers receive ShowError first and then
		// Loading.
		uiEvents.value = ConnectState.ShowError(message)
		uiEvents.value = ConnectState.Loading
	}
}
