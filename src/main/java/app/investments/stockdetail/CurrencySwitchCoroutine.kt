/*
 * Fetches the US masthead for the chosen currency and publishes the outcome to the view model's
 * mastheadSwitchLiveData as a view state. A success is unpacked into switch data, while an empty
 * success or an error publishes an error message instead. switchCurrency assigns LiveData.value
 * directly, so it must run on the main thread; the view model launches it in viewModelScope.
 */
package app.investments.stockdetail

import com.raltanex.common.indwidget.ralvitia.model.MastheadDataSwitchViewState
import com.raltanex.common.indwidget.ralvitia.model.UpdateCurrencySwitchData
import com.raltanex.common.investments.model.CurrencySwitchUsMastheadResponse
import com.raltanex.core.rest.data.Result

class CurrencySwitchCoroutine(
    private val viewModel: UsStocksPortfolioViewModel,
    private val isDollarSelected: Boolean
) {
    suspend fun switchCurrency(){

        // The repository is reached through the view model's use case, which holds its own
        // repository.
        val mastheadSwitchDataSuspend = viewModel.repository.repository.fetchCurrencySwitchMasthead(isDollarSelected)
        when(mastheadSwitchDataSuspend) {
            is Result.Success -> {
            val switchMastheadResponse = mastheadSwitchDataSuspend.data as CurrencySwitchUsMastheadResponse

                // Missing sections and texts become empty strings and missing arrows become false,
                // so the view gets non-null values. A missing isDollarSelected defaults to true,
                // and the trend and CTA fields pass through as they are, possibly null.
                val updateCurrencyData = UpdateCurrencySwitchData(
                    switchMastheadResponse.sectionStart?.title ?: "",
                    switchMastheadResponse.sectionStart?.subtitle ?: "",
                    switchMastheadResponse.sectionMiddle?.title ?: "",
                    switchMastheadResponse.sectionMiddle?.subtitle ?: "",
                    switchMastheadResponse.sectionEnd?.title ?: "",
                    switchMastheadResponse.sectionEnd?.subtitle ?: "",
                    switchMastheadResponse.sectionEnd?.changeValueColor ?: "",
                    switchMastheadResponse.sectionEnd?.changeValue ?: "",
                    switchMastheadResponse.sectionEnd?.trend,
                    switchMastheadResponse.isDollarSelected ?: true,
                    switchMastheadResponse.subTitle ?: "",
                    switchMastheadResponse.summaryTitle ?: "",
                    switchMastheadResponse.summarySubtitle ?: "",
                    switchMastheadResponse.summarySubTitleColor ?: "",
                    switchMastheadResponse.summaryTrend,
                    switchMastheadResponse.sectionStart?.showArrow ?: false,
                    switchMastheadResponse.sectionMiddle?.showArrow ?: false,
                    switchMastheadResponse.sectionEnd?.showArrow ?: false,
                    switchMastheadResponse.bottomCtaSubCaption ?: "",
                    switchMastheadResponse.returnBottomSheetCta,
                )

                // Only this branch fills switchData; the other two branches set just an error.
                viewModel.mastheadSwitchLiveData.value = MastheadDataSwitchViewState(switchData = updateCurrencyData)

            }

            is Result.SuccessWithNoContent -> {
                // A success without a body still shows a fixed message instead of leaving the
                // screen silent.
                viewModel.mastheadSwitchLiveData.value = MastheadDataSwitchViewState(error = "Something went wrong. Please try again later.")
            }
            is Result.Error -> {
                // The message comes from the error carried by the Result.
                viewModel.mastheadSwitchLiveData.value = MastheadDataSwitchViewState(error = mastheadSwitchDataSuspend.error.message)
            }
        }
    }
}
