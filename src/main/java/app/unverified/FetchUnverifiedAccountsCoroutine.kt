/*
 * Builds the list for the unverified-accounts screen by fetching a portfolio summary and the
 * unverified accounts at the same time, then publishing either a list state or an error through
 * the view model's mutableEvents. Both requests start with async on the caller's scope before the
 * profile check, so the profile fetch overlaps them. The code awaits both results before deciding.
 * A list is built only when both calls return Success; otherwise one error message is chosen and
 * passed to r_2.l together with mutableEvents.
 */
package app.unverified

import androidx.activity.r_2
import dates.formatDate
import dates.parseDate
import app.common.format.formatIndianNumber
import app.data.coroutines.GetUnverifiedAccountsCall
import app.resource.UiState as Resource
import com.raltanex.android.model.portfolio.UserInvestmentsResponse
import com.raltanex.common.model.accounttype.UnverifiedAccountResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FetchUnverifiedAccountsCoroutine(
    private val viewModel: UnverifiedAccountsViewModel
) {

    /**
     * The two async blocks run alongside each other and alongside the profile lookup below,
     * because await is called only after the profile step finishes.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        val portfolioDeferred = coroutineScope.async {
            viewModel.portfolioRepository.getSummary()
        }
        val unverifiedAccountDeferred = coroutineScope.async {
            RemoteSource.safeApiCall {
                GetUnverifiedAccountsCall(viewModel.accountTypeRepository)()
            }
        }
        // Load the user's profile if it is not available yet
        if (viewModel.userRepository.getUserProfileBasic() == null) {
            viewModel.userRepository.fetchBasicUserProfile()
        }
        val portfolioResult = portfolioDeferred.await()
        val unverifiedAccountResult = unverifiedAccountDeferred.await()
        when {
            portfolioResult is Result.Success && unverifiedAccountResult is Result.Success -> {
                val unverifiedAccountData =
                    (unverifiedAccountResult.data as UnverifiedAccountResponse).data
                val mfSummary = (portfolioResult.data as UserInvestmentsResponse).data.mfSummary

                val adapterList = mutableListOf<UnverifiedAccountsAdapter.AdapterItem>()
                // The profile is read again after the possible fetch above; if it is still
                // missing, the name falls back to an empty string.
                val formattedName = viewModel.userRepository.getUserProfileBasic()?.getFormattedName() ?: ""
                // The displayed amount comes from currentValue, not investedAmount; "--" is used
                // when the summary or its currentValue is null.
                val investedAmount =
                    mfSummary?.currentValue?.formatIndianNumber(false) ?: "--"
                val startDate = mfSummary?.startDate?.parseDate(null)?.formatDate()
                // For example, investedAmount null with currentValue 1500.0 gives true, while
                // investedAmount 0.0 with currentValue 0.0 gives false; a null summary always
                // gives false.
                val showInvestedAmount = mfSummary != null &&
                        (mfSummary.investedAmount != null && mfSummary.investedAmount != 0.0
                                || mfSummary.currentValue != 0.0)

                // The admin-account row is added first even when showAdminCard is false, so the
                // list never begins with an unverified account.
                adapterList.add(
                    UnverifiedAccountsAdapter.AdapterItem.AdminAccount(
                        name = formattedName,
                        currentValue = investedAmount,
                        showAdminCard = showInvestedAmount,
                        startDate = startDate
                    )
                )
                // A null or empty account list puts a single EmptyItem after the admin row, so the
                // list never holds the admin row alone.
                if (unverifiedAccountData.isNullOrEmpty()) {
                    adapterList.add(UnverifiedAccountsAdapter.AdapterItem.EmptyItem)
                } else {
                    adapterList.addAll(unverifiedAccountData.map {
                        UnverifiedAccountsAdapter.AdapterItem.UnverifiedAccount(it)
                    })
                }
                viewModel.mutableEvents.setValue(
                    Resource.Success(
                        UnverifiedAccountsViewModel.UiState.AccountList(
                            list = adapterList
                        )
                    )
                )
            }
            else -> {
                r_2.l(
                    when {
                        // Portfolio errors take precedence, so if both calls failed only the
                        // portfolio message is passed on; the fixed text covers results that are
                        // neither Success nor Error.
                        portfolioResult is Result.Error -> portfolioResult.error.message
                        unverifiedAccountResult is Result.Error -> unverifiedAccountResult.error.message
                        else -> "Something went wrong. Please try again later."
                    },
                    viewModel.mutableEvents
                )
            }
        }
    }

}
