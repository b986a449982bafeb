package feature.earnstock.reward

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.raltanex.core.BaseApplication
import androidx.lifecycle.MutableLiveData
import feature.creditcard.models.RewardRedeemData
import creditcard.repository.CreditCardRepository
import app.resource.UiState

/**
 * Holds the repository and the LiveData carrying the reward redemption state, which
 * redeemRewardCoroutine writes and the banner fragment observes.
 */
class EarnStockViewModel(application: Application) : AndroidViewModel(application) {

    val repository by lazy {
        CreditCardRepository.getInstance(getApplication<BaseApplication>())
    }

    val redeemResult = MutableLiveData<UiState<RewardRedeemData>>()
    /**
     * This is the same LiveData object, not a copy, so the fragment observes exactly what
     * redeemResult receives.
     */
    val redeemResults: MutableLiveData<UiState<RewardRedeemData>> = redeemResult

}
