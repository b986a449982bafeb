package feature.rewards.viewmodel.rewards

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.ReferralCodeDataResponse
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers

/**
 * Data of the rewards web screen: the user's referral code.
 */
class RewardsViewModel(private val app: BaseApplication) : AndroidViewModel(app) {

    private val commonRepository by lazy { CommonRepository.getInstance(app) }

    /** Loads the referral code data once per call; null when the request fails. */
    fun getReferralCodeData(): LiveData<ReferralCodeDataResponse?> = liveData(Dispatchers.IO) {
        val data = try {
            val response = commonRepository.getApiService().getTaggedResponse(REFERRAL_CODE_URL)
            if (response.isSuccessful) {
                BaseApplication.jsonParser.fromJson(ReferralCodeDataResponse::class.java, response.body()?.string())
            } else null
        } catch (e: Exception) {
            null
        }
        emit(data)
    }

    class Factory(private val app: BaseApplication) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RewardsViewModel(app) as T
    }

    companion object {
        /** Endpoint of the referral code (relative to the API base url). */
        const val REFERRAL_CODE_URL = "api/v1/referral/code"
    }
}
