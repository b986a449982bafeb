/*
 * Exposes NPS account details as UI state, with raw codes turned into readable labels. On creation
 * one coroutine loads the choice mappings and passes its Deferred to getNpsDetail. getNpsDetail
 * awaits that Deferred before calling the repository, so the detail fetch starts only after the
 * mappings are in choiceMappingVal. The response becomes Failure on an error or empty body, or
 * Success holding NpsDetailData, and is published through detail.
 */
package nps.detail

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cards.PieChartData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import dates.formatDate
import dates.parseDate
import feature.aif.model.other.AccountDetails
import feature.aif.model.other.InvestmentsType
import feature.aif.model.other.NpsDetailResponse
import app.common.format.formatIndianNumber
import `in`.raltanex.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import otherasset.OtherAssetRepository
import app.resource.UiState

class NpsDetailViewModel(
    application: BaseApplication,
    private val otherAssetRepo: OtherAssetRepository
) : AndroidViewModel(application) {

    /**
     * Holds Idle while loading, then one final Failure or Success; the public detail exposes it
     * read-only.
     */
    private val _detail: MutableLiveData<UiState<NpsDetailData>> = MutableLiveData()
    val detail: LiveData<UiState<NpsDetailData>> = _detail
    /**
     * The outer key is a choice group such as funds_manager_choices, and the inner map goes from a
     * raw code to its label. It is filled only in init and read only after that filling is
     * awaited.
     */
    private val choiceMappingVal: MutableMap<String, Map<String, String>> = mutableMapOf()

    init {
        viewModelScope.launch {
            val choiceMapping = async {
                otherAssetRepo.setNpsCommonChoicesMapping()
                // Init and set choice mapping vals
                val npsRedemptionMapping: Map<String, Map<String, String>> =
                    otherAssetRepo.getNpsCommonChoicesMapping()

                choiceMappingVal.putAll(npsRedemptionMapping)
            }

            getNpsDetail(choiceMapping)
        }
    }

    // Loads the detail once the choice mappings are available, so codes can be shown as labels
    private fun getNpsDetail(choiceMapping: Deferred<Unit>) {
        viewModelScope.launch {
            // Idle is set before the await, so observers see a loading state while the mappings
            // and the detail are fetched.
            _detail.value = UiState.Idle
            choiceMapping.await()
            val networkResult = otherAssetRepo.getNpsDetail()

            val detailState: UiState<NpsDetailData> = when (networkResult) {
                is Result.Error -> UiState.Failure(networkResult.error.message)
                // A response with no body gets a fixed failure message rather than empty detail.
                Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
                is Result.Success -> {
                    val data: NpsDetailResponse = networkResult.data
                    val accountDetails: AccountDetails? = data.data?.accountDetails
                    val investmentBreakup: InvestmentsType? = data.data?.investmentsType

                    val pieChartColors: Array<Int> = arrayOf(
                        R.color.graph_multi_cap,
                        R.color.graph_cash,
                        R.color.graph_small_cap,
                        R.color.graph_large_cap
                    )

                    // Every field falls back to "--" when the response part is null, the choice
                    // group is missing, or the code has no label in it.
                    val detailData = NpsDetailData(
                        investedAmount = accountDetails?.investedValue?.formatIndianNumber(true) ?: "--",
                        startDate = accountDetails?.investingSince?.parseDate(null)?.formatDate() ?: "--",
                        manager = choiceMappingVal["funds_manager_choices"]?.get(accountDetails?.fundsManager)
                            ?: "--",
                        flowType = choiceMappingVal["input_flow_choices"]?.get(accountDetails?.inputFlow)
                            ?: "--",
                        npsType = choiceMappingVal["model_type_choices"]?.get(investmentBreakup?.modelType)
                            ?: "--",
                        accountType = choiceMappingVal["choice_type_choices_db"]?.get(investmentBreakup?.choice)
                            ?: "--",
                        riskProfile = choiceMappingVal["risk_profile_choices"]?.get(investmentBreakup?.riskProfile)
                            ?: "--",
                        pieChart = investmentBreakup?.investmentBreakup?.toList()
                            ?.filter {
                                // Zero or negative shares are dropped before indexing, so colours
                                // cycle over the shown slices only. With five slices the fifth
                                // reuses the first colour, since 4 % 4 is 0. Names turn
                                // underscores into spaces and capitalise only the first letter, so
                                // large_cap becomes Large cap.
                                it.second > 0.0
                            }?.mapIndexed { index, pair ->
                                PieChartData.DataItem(
                                    color = ContextCompat.getColor(getApplication<Application>(), pieChartColors[index % pieChartColors.size]),
                                    name = pair.first.replace("_", " ").capitalize(),
                                    distribution = pair.second
                                )
                            } ?: emptyList()
                    )

                    UiState.Success(detailData)
                }
            }

            // This runs in viewModelScope, which uses the main thread, so value can be assigned
            // directly instead of using postValue.
            _detail.value = detailState
        }
    }
}
