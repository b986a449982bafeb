/*
 * Keeps the asset list for onboarding. It starts from the list handed in. When that list is null
 * and auto-fetch is on, it loads the user's investment selection from the repository and turns its
 * codes into AssetItem entries. The load is started once from init, in viewModelScope, and state
 * exposes mutableState read-only.
 */
package renvemex

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.raltanex.R
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.onboarding.data.OnboardingRepository
import feature.onboarding2.AssetItem
import feature.onboarding2.OnboardingEvent
import kotlinx.coroutines.launch

internal class OnboardingAssetViewModel(
    private val repository: OnboardingRepository,
    private val autoFetchAssets: Boolean,
    assets: List<AssetItem>?,
    application: BaseApplication
) : AndroidViewModel(application) {

    val mutableState = MutableLiveData<OnboardingEvent>()
    private var assets: List<AssetItem>? = null

    val state: LiveData<OnboardingEvent> = mutableState

    init {
        this.assets = assets

        viewModelScope.launch {
            // A passed-in list, even an empty one, skips the fetch, and so does a false
            // autoFetchAssets.
            if (this@OnboardingAssetViewModel.assets == null && autoFetchAssets) {
                fetchAssetList()
            }
        }
    }

    private suspend fun fetchAssetList() {
        when (val assetResult = repository.getInvestmentSelection()) {
            is Result.Success -> {
                val allAssets = assetResult.data.data ?: listOf()
                // Unknown codes are dropped by mapNotNull, and the response's order is kept; for
                // example, codes 1, 7 and 9 give Mutual funds and NPS.
                assets = allAssets.mapNotNull { item ->
                    when (item.toInt()) {
                        1 -> AssetItem("Mutual funds", 1, R.drawable.ic_mutual_fund)
                        3 -> AssetItem("PMS", 3, R.drawable.ic_pms)
                        4 -> AssetItem("Bonds", 4, R.drawable.ic_bond)
                        5 -> AssetItem("Other", 5, R.drawable.ic_investments)
                        2 -> AssetItem("Stocks", 2, R.drawable.ic_stock)
                        9 -> AssetItem("NPS", 9, R.drawable.ic_nps)
                        else -> null
                    }
                }
            }
            else -> {}
        }
    }

}
