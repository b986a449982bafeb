/*
 * Loads insurance explore data and exposes it as UiState LiveData for the screen, and holds the
 * CTA result LiveData. fetchExploreData sets Idle, then starts a viewModelScope coroutine that
 * calls the repository through RemoteSource.safeApiCall. It maps each Result case to Success with
 * a list of InsuranceItem entries, or to an error state. MakeCtaApiCoroutine reads ctaRepoLazy and
 * writes mutableCtaResult, which is why both are public. Each repository is fetched on first use
 * through lazy.
 */
package app.insurance.explore

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.resource.UiState
import analytics.AnalyticsHelper
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.insurance.models.InsuranceErrorModel
import feature.insurance.models.InsuranceExploreItem
import feature.insurance.models.InsurancePlanCardItem
import insurance2.InsuranceRepository
import kotlinx.coroutines.launch
import ui.home.InsuranceItem

class InsuranceExploreViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * getApplication() is only called on first access, so the repository singleton is not looked
     * up until fetchExploreData runs.
     */
    private val insuranceRepoLazy = lazy { InsuranceRepository.getInstance(getApplication()) }
    /**
     * MakeCtaApiCoroutine writes this directly, while observers read it through ctaResult.
     */
    val mutableCtaResult = MutableLiveData<UiState<CommonWidgetCtaApiResponse>>()
    val ctaResult: LiveData<UiState<CommonWidgetCtaApiResponse>> = mutableCtaResult
    val ctaRepoLazy = lazy { CommonRepository.getInstance(getApplication()) }
    private val mutableExploreData = MutableLiveData<UiState<List<InsuranceItem>>>()
    val exploreData: LiveData<UiState<List<InsuranceItem>>> = mutableExploreData

    fun fetchExploreData() {
        // The value is set synchronously before the launch, so observers see Idle before any
        // network result arrives.
        mutableExploreData.value = UiState.Idle
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the LiveData .value assignments
            // inside this coroutine happen on the main thread, as LiveData requires.
            when (val result = RemoteSource.safeApiCall { insuranceRepoLazy.value.getExploreData() }) {
                is Result.Error -> {
                    // The error body is parsed as InsuranceErrorModel; when parsing yields null,
                    // the else branch hands the fixed message to r_2.l instead.
                    val errorModel = BaseApplication.getJsonParser().parseObject(
                        InsuranceErrorModel::class.java,
                        result.error.rawMessage
                    )
                    if (errorModel != null) {
                        if (errorModel.error?.code == 1005) {
                            UiState.Success("")
                        }
                        // Failure is posted with the transport error message, not with any text
                        // from errorModel.
                        mutableExploreData.value = UiState.Failure(result.error.message)
                        // The event name joins the prefix and the code; code 500 gives
                        // "insurance_error_500", and a null code gives "insurance_error_null".
                        AnalyticsHelper.track(
                            getApplication(),
                            "insurance_error_" + errorModel.error?.code,
                            addTimeStamp = false
                        )
                    } else {
                        r_2.l("Something went wrong. Please try again later.", mutableExploreData)
                    }
                }

                is Result.Success -> {
                    val result2 = result.data
                    // The list stays null when items is null or empty, and that case falls to the
                    // r_2.l branch at the end.
                    var listOfInsuranceItems: ArrayList<InsuranceItem>? = null
                    if (!result2.data?.items.isNullOrEmpty()) {
                        listOfInsuranceItems = arrayListOf()
                        result2.data?.items?.forEach {
                            // Only InsuranceExploreItem and InsurancePlanCardItem are mapped and
                            // other item types are skipped. For example, items [explore, planCard,
                            // other] yield a list of two.
                            if (it is InsuranceExploreItem) {
                                listOfInsuranceItems.add(
                                    InsuranceItem.InsuranceExplore(
                                        it.logo?.png ?: "",
                                        it.title ?: "",
                                        it.subtitle ?: "",
                                        it.cta,
                                        it.eventData
                                    )
                                )
                            }
                            if (it is InsurancePlanCardItem) {
                                listOfInsuranceItems.add(
                                    InsuranceItem.InsurancePlanCardItem(
                                        it.type,
                                        it.logo,
                                        it.title1,
                                        it.title2,
                                        it.ctaBgColor,
                                        it.button,
                                        it.cardBgColor,
                                        it.imageText,
                                        it.progress,
                                        it.progressText,
                                        it.progressBgColor,
                                        it.progressBarColor,
                                        it.cardBorderColor,
                                        it.cardBorderText
                                    )
                                )
                            }
                        }
                    }
                    // This covers both the null list and a list left empty because every item was
                    // of an unmapped type.
                    if (listOfInsuranceItems.isNullOrEmpty()) {
                        r_2.l("Something went wrong. Please try again later.", mutableExploreData)
                    } else {
                        mutableExploreData.value = UiState.Success(listOfInsuranceItems)
                    }
                }

                is Result.SuccessWithNoContent -> {
                    // A response without a body is treated the same way as an empty item list.
                    r_2.l("Something went wrong. Please try again later.", mutableExploreData)
                }
            }
        }
    }
}
