/*
 * Loads the withdrawal banks for an amount and the view model's account type. It stores three
 * response flags in the view model and publishes the banks as a list of BankItem entries in
 * otpFlowLiveData. Failures are published to the same LiveData.
 */
package app.stocks.withdrawal

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.WithdrawalBanksResponse
import app.resource.UiState
import stocks.data.UsWithdrawalBanksFetch

class FetchWithdrawalBanksCoroutine(private val viewModel: TordaRiaWithdrawalViewModel, private val requestBody: Float) {

    suspend operator fun invoke(){
        val result = RemoteSource.safeApiCall {
            UsWithdrawalBanksFetch(
                viewModel.repository,
                requestBody,
                viewModel.accountType
            ).invoke()
        }
        if (result is Result.Success) {

            // Nulls fall back to defaults: balanceAmount 0f, isResendAllowed true, isOtpSent
            // false.
            viewModel.balanceAmount =
                (result.data as WithdrawalBanksResponse).redeemAmount ?: 0f
            viewModel.isResendAllowed =
                (result.data as WithdrawalBanksResponse).showWithdrawalAmount ?: true
            viewModel.isOtpSent =
                (result.data as WithdrawalBanksResponse).otpFlow ?: false

            // Bank entries keep the server's order, and a null bank list yields none.
            val list = buildList<BankItem> {
                for (data in (result.data as WithdrawalBanksResponse).banks.orEmpty()) {
                    add(
                        BankItem.BankDetails(
                            bankId = data.bankId,
                            accountNo = data.accountNo,
                            ifsc = data.ifsc,
                            bankName = data.bankName,
                            bankLogo = data.bankLogo
                        )
                    )
                }
                // The add-bank entry is appended last unless addAnotherBank is explicitly false.
                // For example, two banks with a null flag give three items, while null banks with
                // false give an empty list.
                if ((result.data as WithdrawalBanksResponse).addAnotherBank == null || (result.data as WithdrawalBanksResponse).addAnotherBank == true) {
                    add(BankItem.AddBankItem)
                }
            }

            viewModel.otpFlowLiveData
                .value =
                UiState.Success(WithdrawalBankListState.BankList(list))
        } else if (result is Result.Error) {
            viewModel.otpFlowLiveData
                .value = UiState.Failure(result.error.message)
        } else if (result is Result.SuccessWithNoContent) {
            viewModel.otpFlowLiveData
                .value =
                UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
